/*
 * Checks whether input is valid UTF-8 with a coding state machine built from the shared SPEC
 * tables, handing each completed character to a character counter and to a distribution analyzer.
 * lastBytes carries the final byte of one buffer into the next, so a character split across feed
 * calls can still be passed on. Confidence is the larger of the counter's score and the analyzer's
 * score. After more than 100 counted characters, a score above 0.95 promotes the state from 1 to
 * 2.
 */
package charset;

import com.bumptech.glide.g_2;
import com.google.android.material.datepicker.CodingStateMachine;

import distribution.Utf8DistributionAnalyzer;
import models.Utf8StateModel;
import names.CharsetNames;
import prober.Prober;
import stats.CharCounter;

import java.util.Arrays;

public final class Utf8Prober extends Prober {
   public static final Utf8StateModel SPEC = new Utf8StateModel(
      new g_2(Utf8StateModel.CLASS_TABLE, 6), 6, new g_2(Utf8StateModel.STATE_TABLE, 6), Utf8StateModel.CHAR_LENGTHS, CharsetNames.UTF8
   );
   public CharCounter distAnalyzer = new CharCounter();
   public Utf8DistributionAnalyzer charsetAnalyzer = new Utf8DistributionAnalyzer();
   public byte[] lastBytes = new byte[2];
   public int state = 0;
   public CodingStateMachine codingSm = new CodingStateMachine(SPEC);

   public Utf8Prober() {
      this.reset();
   }

   @Override
   public final void reset() {
      this.codingSm.currentState = 0;
      this.state = 1;
      this.distAnalyzer.reset();
      this.charsetAnalyzer.reset();
      Arrays.fill(this.lastBytes, (byte)0);
   }

   @Override
   public final float getConfidence() {
      // Below five characters the counter's score is -1, so the analyzer's score wins; otherwise,
      // for example, 10 characters with counts[0] of 4 give 0.6.
      float confidence = this.distAnalyzer.total > 4 ? (float)(this.distAnalyzer.total - this.distAnalyzer.counts[0]) / this.distAnalyzer.total : -1.0F;
      return Math.max(confidence, this.charsetAnalyzer.getConfidence());
   }

   @Override
   public final String getCharsetName() {
      return CharsetNames.UTF8;
   }

   @Override
   public final int getState() {
      return this.state;
   }

   @Override
   public final int feed(int length, byte[] buffer) {
      int codingState = 0;

      for (int i = 0; i < length; ++i) {
         codingState = this.codingSm.nextState(buffer[i]);
         if (codingState == 1) {
            this.state = 3;
            break;
         }

         if (codingState == 2) {
            this.state = 2;
            break;
         }

         if (codingState == 0) {
            int charLen = this.codingSm.currentCharLen;
            // A character completing on the first byte may have begun in the last buffer, whose
            // final byte sits in lastBytes[0].
            if (i == 0) {
               // The character started in the previous buffer: use the saved byte
               this.lastBytes[1] = buffer[0];
               // Offset 2 - charLen selects the character's end within lastBytes: charLen 1 uses
               // only index 1, charLen 2 uses both bytes.
               this.distAnalyzer.add(2 - charLen, this.lastBytes, charLen);
               this.charsetAnalyzer.handleChar(0, this.lastBytes, charLen);
            } else {
               // The character ends at i, so it starts at i + 1 - charLen; for example, i = 5 with
               // charLen 3 covers bytes 3 to 5.
               this.distAnalyzer.add(1 + i - charLen, buffer, charLen);
               this.charsetAnalyzer.handleChar(i - 1, buffer, charLen);
            }
         }
      }

      // Saved for the next feed call, where a character completing on the first byte uses it.
      this.lastBytes[0] = buffer[-1 + length];
      if (this.state == 1 && this.distAnalyzer.total > 100 && this.getConfidence() > 0.95F) {
         this.state = 2;
      }

      return this.state;
   }
}

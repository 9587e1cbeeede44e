/*
 * Detects an escape-sequence charset by feeding each byte through a coding state machine built
 * from the shared SPEC tables. Every complete character of two or more bytes raises matchCount,
 * and getConfidence turns that count into a score. feed ends the loop early on state-machine codes
 * 1 or 2, and otherwise promotes the prober from state 1 to state 2 once confidence passes 0.95.
 */
package charset;

import com.bumptech.glide.g_2;
import com.google.android.material.datepicker.CodingStateMachine;

import models.EscapeStateModel;
import names.CharsetNames;
import prober.Prober;

public final class EscapeProber extends Prober {
   public static final EscapeStateModel SPEC = new EscapeStateModel(
      new g_2(EscapeStateModel.CLASS_TABLE, 6), 16, new g_2(EscapeStateModel.STATE_TABLE, 6), EscapeStateModel.CHAR_LENGTHS, CharsetNames.ESCAPE
   );
   public int state;
   public CodingStateMachine codingSm = new CodingStateMachine(SPEC);
   public int matchCount;

   public EscapeProber() {
      // The state machine, match count and state are already set at field declaration; reset makes
      // a fresh prober and a reused one start alike.
      this.reset();
   }

   @Override
   public final void reset() {
      this.codingSm.currentState = 0;
      this.matchCount = 0;
      this.state = 1;
   }

   @Override
   public final float getConfidence() {
      // Each match halves the remaining doubt: 0 matches give 0.01, 1 gives 0.505, 4 give about
      // 0.938, 5 give about 0.969; from 6 on the score is capped at 0.99.
      if (this.matchCount < 6) {
         float unlike = 0.99F;

         for(int i = 0; i < this.matchCount; ++i) {
            unlike *= 0.5F;
         }

         return 1.0F - unlike;
      } else {
         return 0.99F;
      }
   }

   @Override
   public final String getCharsetName() {
      return CharsetNames.ESCAPE;
   }

   @Override
   public final int getState() {
      return this.state;
   }

   @Override
   public final int feed(int length, byte[] buf) {
      for (int i = 0; i < length; ++i) {
         int codingState = this.codingSm.nextState(buf[i]);
         if (codingState == 1) {
            this.state = 3;
            break;
         }

         if (codingState == 2) {
            this.state = 2;
            break;
         }

         // Only completed characters of two or more bytes count, so single-byte text never raises
         // confidence.
         if (codingState == 0 && this.codingSm.currentCharLen >= 2) {
            ++this.matchCount;
         }
      }

      // With these numbers, the fifth counted match is the first to push confidence past 0.95.
      if (this.state == 1 && this.getConfidence() > 0.95F) {
         this.state = 2;
      }

      return this.state;
   }
}

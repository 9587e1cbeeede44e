/*
 * Scores text against one single-byte charset by mapping each byte to a frequency order and
 * tallying how often adjacent frequent characters form each kind of pair in the model's precedence
 * matrix. feed updates the counters, and getConfidence combines the share of pairs in category 3
 * with the share of frequent characters. A decision is made only after more than 1024 pairs have
 * been seen. A fallback prober, when given, supplies the reported charset name.
 */
package charset;

import langmodel.LanguageModel;
import langmodel.SequenceModel;
import prober.Prober;

public final class SingleByteProber extends Prober {
   public final SequenceModel model;
   public final boolean reversed;
   public final NameProber fallback;
   /**
    * One slot per precedence category; the matrix values must therefore lie in 0..3.
    */
   public final int[] sequenceCounts;
   public short lastChar;
   public int totalCount;
   public int frequentCount;
   public int sequenceCount;
   public int state = 0;

   public SingleByteProber(SequenceModel model) {
      this.model = model;
      this.reversed = false;
      this.fallback = null;
      this.sequenceCounts = new int[4];
      this.reset();
   }

   public SingleByteProber(LanguageModel model, boolean reversed, NameProber fallback) {
      this.sequenceCounts = new int[4];
      this.model = model;
      this.reversed = reversed;
      this.fallback = fallback;
      this.reset();
   }

   @Override
   public final void reset() {
      this.state = 1;
      // 255 is not below 64, so the first byte after a reset never forms a pair.
      this.lastChar = 255;

      for(int i = 0; i < 4; ++i) {
         this.sequenceCounts[i] = 0;
      }

      this.sequenceCount = 0;
      this.totalCount = 0;
      this.frequentCount = 0;
   }

   @Override
   public final String getCharsetName() {
      return this.fallback == null ? this.model.charsetName : this.fallback.getCharsetName();
   }

   @Override
   public final float getConfidence() {
      if (this.sequenceCount > 0) {
         // For example, 800 category-3 pairs out of 1000 with a ratio of 0.9 give about 0.889; 900
         // frequent characters out of 1000 counted then scale this to about 0.711.
         float confidence = (float)this.sequenceCounts[3] / this.sequenceCount / this.model.typicalPositiveRatio;
         // totalCount is nonzero here, because every counted pair needs an order below 64, which
         // is also counted as below 250.
         confidence = confidence * this.frequentCount / this.totalCount;
         if (confidence >= 1.0F) {
            confidence = 0.99F;
         }

         return confidence;
      } else {
         return 0.01F;
      }
   }

   @Override
   public final int getState() {
      return this.state;
   }

   @Override
   public final int feed(int length, byte[] buffer) {
      for (int i = 0; i < length; ++i) {
         int unsignedByte = buffer[i] & 255;
         short order = this.model.charToOrderMap[unsignedByte];
         if (order < 250) {
            ++this.totalCount;
         }

         if (order < 64) {
            ++this.frequentCount;
            if (this.lastChar < 64) {
               ++this.sequenceCount;
               if (!this.reversed) {
                  // Row is the previous character's order and column the current one; reversed
                  // models swap the two.
                  ++this.sequenceCounts[this.model.precedenceMatrix[64 * this.lastChar + order]];
               } else {
                  ++this.sequenceCounts[this.model.precedenceMatrix[64 * order + this.lastChar]];
               }
            }
         }

         // Orders of 64 and above are stored too, so they break the pair chain for the next byte.
         this.lastChar = order;
      }

      // Both the promotion to 2 and the rejection to 3 happen only while the state is still 1.
      if (this.state == 1 && this.sequenceCount > 1024) {
         float confidence = this.getConfidence();
         if (confidence > 0.95F) {
            this.state = 2;
         } else if (confidence < 0.05F) {
            this.state = 3;
         }
      }

      return this.state;
   }
}

package langmodel;

// The sequence model of one language, which a prober may also read in reverse.
public class LanguageModel extends SequenceModel {
}

// Stand-in for Cloud Firestore's UserData.ParseContext (obfuscated je_2).
package app.ads2;

public class je_2 {
    public final z60 a;
    public final ga.n_2 b;

    je_2(z60 accumulator, ga.n_2 path) { a = accumulator; b = path; }
    /** addToFieldMask. */
    public void a(ga.n_2 path) { a.mask.add(path); }
    /** childContext. */
    public je_2 c(ga.n_2 path) { return new je_2(a, path); }
}

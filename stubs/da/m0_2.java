// Stand-in for Cloud Firestore's UserData.Source (obfuscated da.m0_2).
package da;

public enum m0_2 { Set, MergeSet, Update, Argument, ArrayArgument }

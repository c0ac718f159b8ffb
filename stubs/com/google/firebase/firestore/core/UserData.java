// Stand-in for Cloud Firestore's UserData: its Source, and the ParseAccumulator and ParseContext of an update.
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.model.FieldPath;
import com.google.firebase.firestore.model.ObjectValue;
import java.util.LinkedHashSet;
import java.util.Set;

public class UserData {
    public enum Source { Set, MergeSet, Update, Argument, ArrayArgument }

    /** Collects the field mask of an update. */
    public static class ParseAccumulator {
        public final Source dataSource;
        final Set<FieldPath> fieldMask = new LinkedHashSet<>();

        public ParseAccumulator(Source source) { dataSource = source; }
        public ParseContext rootContext() { return new ParseContext(this, null); }
        /** The values, with masked fields that have no value deleted. */
        public ObjectValue toUpdateData(ObjectValue values) {
            ObjectValue out = new ObjectValue();
            for (FieldPath p : fieldMask) out.set(p, values.a.get(p));
            return out;
        }
    }

    public static class ParseContext {
        public final ParseAccumulator accumulator;
        public final FieldPath path;

        ParseContext(ParseAccumulator accumulator, FieldPath path) { this.accumulator = accumulator; this.path = path; }
        public void addToFieldMask(FieldPath path) { accumulator.fieldMask.add(path); }
        public ParseContext childContext(FieldPath path) { return new ParseContext(accumulator, path); }
    }
}

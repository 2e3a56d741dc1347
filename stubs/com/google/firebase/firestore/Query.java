// Stand-in for Cloud Firestore's Query (firebase-firestore is not served here): the where-filters the app builds,
// run over one collection of the in-process store.
package com.google.firebase.firestore;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Query {
    final FirebaseFirestore firestore;
    final String collectionPath;
    private final List<Filter> filters;

    Query(FirebaseFirestore firestore, String collectionPath) {
        this(firestore, collectionPath, new ArrayList<>());
    }

    private Query(FirebaseFirestore firestore, String collectionPath, List<Filter> filters) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.filters = filters;
    }

    @NonNull
    public Query whereEqualTo(@NonNull String field, Object value) {
        return with(new Filter(field, Operator.EQUAL, Values.encode(value)));
    }

    @NonNull
    public Query whereNotEqualTo(@NonNull String field, Object value) {
        return with(new Filter(field, Operator.NOT_EQUAL, Values.encode(value)));
    }

    @NonNull
    public Query whereGreaterThan(@NonNull String field, @NonNull Object value) {
        return with(new Filter(field, Operator.GREATER_THAN, Values.encode(value)));
    }

    @NonNull
    public Query whereIn(@NonNull String field, @NonNull List<?> values) {
        // Only an empty list is refused; Firestore also refuses an in-list that is longer than its
        // limit.
        if (values.isEmpty()) {
            throw new IllegalArgumentException("Invalid Query. A non-empty array is required for 'in' filters.");
        }
        return with(new Filter(field, Operator.IN, Values.encode(values)));
    }

    @NonNull
    public Task<QuerySnapshot> get() {
        return get(Source.DEFAULT);
    }

    /** Every source reads the in-process store. */
    @NonNull
    public Task<QuerySnapshot> get(@NonNull Source source) {
        List<DocumentSnapshot> matches = new ArrayList<>();
        // Matches come back in the order the documents were first written, whereas Firestore
        // orders query results by document id by default.
        for (Map.Entry<String, Map<String, Object>> document : firestore.list(collectionPath)) {
            if (matches(document.getValue())) {
                matches.add(new DocumentSnapshot(document.getKey(), document.getValue()));
            }
        }
        return Tasks.forResult(new QuerySnapshot(matches));
    }

    private Query with(Filter filter) {
        List<Filter> more = new ArrayList<>(filters);
        more.add(filter);
        return new Query(firestore, collectionPath, more);
    }

    private boolean matches(Map<String, Object> data) {
        for (Filter filter : filters) {
            // A document without the field matches no filter, as in Firestore.
            if (!data.containsKey(filter.field) || !filter.accepts(data.get(filter.field))) {
                return false;
            }
        }
        return true;
    }

    private enum Operator { EQUAL, NOT_EQUAL, GREATER_THAN, IN }

    private static final class Filter {
        final String field;
        final Operator operator;
        final Object value;

        Filter(String field, Operator operator, Object value) {
            this.field = field;
            this.operator = operator;
            this.value = value;
        }

        boolean accepts(Object stored) {
            switch (operator) {
                case EQUAL:
                    return Values.same(stored, value);
                case NOT_EQUAL:
                    return stored != null && !Values.same(stored, value);
                case GREATER_THAN:
                    Integer order = Values.compare(stored, value);
                    return order != null && order > 0;
                default:
                    for (Object candidate : (List<?>) value) {
                        if (Values.same(stored, candidate)) {
                            return true;
                        }
                    }
                    return false;
            }
        }
    }
}

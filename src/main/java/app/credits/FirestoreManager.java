/*
 * Reads and writes the app's Firestore collections: credit settings, user credits, in-app
 * packages, user language settings and purchases. The read methods build a query and hand
 * completion to a listener class, and that listener answers a ResultCallback with a JSON string or
 * null. The write methods use set, which for the settings and purchase documents merges into the
 * document. Their success and failure listeners either log or forward a result. The user-credit
 * query and the package query rebuild Firestore's own filter and orderBy validation by hand before
 * creating the final Query.
 */
package app.credits;

import android.content.Context;

import com.dralador.basegpt.model.Purchase;
import com.dralador.basegpt.model.RemoteConfigModel;
import com.dralador.basegpt.model.UserCreditsModel;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.core.FieldFilter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class FirestoreManager
{

    /**
     * Created lazily by getInstance and then shared by every caller, and the class keeps no other
     * state.
     */
    public static FirestoreManager instance;

    public static FirestoreManager getInstance()
    {
        if (instance == null)
        {
            instance = new FirestoreManager();
        }

        return instance;
    }

    /**
     * Fetches the whole CreditSettings collection with no filter. CallbackWrapper kind 0 reduces
     * the result to the first document's JSON, or null.
     */
    public void fetchCreditSettings(app.credits.ResultCallback resultCallback)
    {
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        db.collection("CreditSettings").get().addOnCompleteListener(new app.credits.CallbackWrapper(resultCallback, 0));
    }

    /**
     * Used by ListenerAdapter when remote config is empty or cannot be read. The JSON carries
     * maxImagePrompt 2, maxDailyTextPrompt 7, maxDailyTextPromptPro 50 and maxDailyImagePromptPro
     * 35, and every other field keeps RemoteConfigModel's defaults.
     */
    public String createDefaultConfig()
    {
        RemoteConfigModel config = new RemoteConfigModel();
        config.maxImagePrompt = 2;
        config.maxDailyTextPrompt = 7;
        config.maxDailyTextPromptPro = 50;
        config.maxDailyImagePromptPro = 35;
        return new com.google.gson.Gson().toJson(config);
    }

    /**
     * Queries UserCredits for documents whose userEmail field matches email. RequestCallback with
     * kind 1 receives the completed task.
     */
    public void fetchUserCredits(String email, app.credits.ResultCallback resultCallback)
    {
        FirebaseFirestore db = FirebaseFirestore.getInstance();

        com.google.firebase.firestore.Query q = db.collection("UserCredits");
        com.google.firebase.firestore.FieldPath emailPath = com.google.firebase.firestore.FieldPath.fromDotSeparatedPath("userEmail");
        // parseFilter turns the public filter into a core filter, and the cast below assumes it
        // comes back as a single FieldFilter.
        com.google.firebase.firestore.core.Filter parsedFilter = q.parseFilter(new com.google.firebase.firestore.Filter.UnaryFilter(emailPath, email));
        FieldFilter fieldFilter = (FieldFilter) parsedFilter;
        // Validate the new filter against the existing ones before adding it to the query
        if (!Collections.singletonList(fieldFilter).isEmpty())
        {
            com.google.firebase.firestore.core.Query coreQuery = q.query;
            for (FieldFilter filter : Collections.singletonList(fieldFilter))
            {
                FieldFilter.Operator operator = filter.operator;
                // Only inequality operators are checked here. Every inequality in one query must
                // be on the same field, and an existing first orderBy must use that field as well.
                if (filter.isInequality())
                {
                    com.google.firebase.firestore.model.FieldPath inequalityField = coreQuery.inequalityField();
                    com.google.firebase.firestore.model.FieldPath filterField = filter.field;
                    if (inequalityField != null && !inequalityField.equals(filterField))
                    {
                        throw new IllegalArgumentException(String.format("All where filters with an inequality (notEqualTo, notIn, lessThan, lessThanOrEqualTo, greaterThan, or greaterThanOrEqualTo) must be on the same field. But you have filters on '%s' and '%s'",
                                inequalityField.canonicalString(), filterField.canonicalString()));
                    }
                    com.google.firebase.firestore.model.FieldPath firstOrderByField = coreQuery.getFirstOrderByField();
                    if (firstOrderByField != null)
                    {
                        q.validateOrderByFieldMatchesInequality(firstOrderByField, filterField);
                    }
                }
                List<com.google.firebase.firestore.core.Filter> filters = coreQuery.filters;
                FieldFilter.Operator notEqual = FieldFilter.Operator.NOT_EQUAL;
                FieldFilter.Operator inOperator = FieldFilter.Operator.IN;
                FieldFilter.Operator arrayContains = FieldFilter.Operator.ARRAY_CONTAINS;
                FieldFilter.Operator arrayContainsAny = FieldFilter.Operator.ARRAY_CONTAINS_ANY;
                FieldFilter.Operator notIn = FieldFilter.Operator.NOT_IN;
                // The operator's enum ordinal picks the list of operators it may not be combined
                // with. An ordinal not listed gets an empty list and so never conflicts.
                int ordinal = operator.ordinal();
                List conflictingOperators;
                if (ordinal != 3)
                {
                    switch (ordinal)
                    {
                        case 6:
                            conflictingOperators = Arrays.asList(new FieldFilter.Operator[]{arrayContains, arrayContainsAny, notIn});
                            break;
                        case 7:
                            conflictingOperators = Arrays.asList(new FieldFilter.Operator[]{arrayContains, arrayContainsAny, inOperator, notIn});
                            break;
                        case 8:
                            conflictingOperators = Arrays.asList(new FieldFilter.Operator[]{arrayContainsAny, inOperator, notIn});
                            break;
                        case 9:
                            conflictingOperators = Arrays.asList(new FieldFilter.Operator[]{arrayContains, arrayContainsAny, inOperator, notIn, notEqual});
                            break;
                        default:
                            conflictingOperators = new ArrayList<>();
                            break;
                    }
                }
                else
                {
                    conflictingOperators = Arrays.asList(new FieldFilter.Operator[]{notEqual, notIn});
                }
                Iterator<com.google.firebase.firestore.core.Filter> filterIterator = filters.iterator();
                FieldFilter.Operator conflictingOperator;
                // Scans each existing top-level filter, flattening composite filters, and stops at
                // the first operator found in the conflict list. The labeled continue moves to the
                // next top-level filter once a flattened list is used up.
                search: while (true)
                {
                    if (!filterIterator.hasNext())
                    {
                        conflictingOperator = null;
                        break;
                    }
                    Iterator<FieldFilter> existingIterator = filterIterator.next().getFlattenedFilters().iterator();
                    FieldFilter existing;
                    do
                    {
                        if (!existingIterator.hasNext())
                        {
                            continue search;
                        }
                        existing = existingIterator.next();
                    } while (!conflictingOperators.contains(existing.operator));
                    conflictingOperator = existing.operator;
                    break;
                }
                if (conflictingOperator != null)
                {
                    // Example: if the new operator and an existing one are the same and that
                    // operator is in its own list, the "more than one" message is thrown. Any
                    // other conflicting pair gets the "cannot use X with Y" message.
                    if (conflictingOperator == operator)
                    {
                        throw new IllegalArgumentException("Invalid Query. You cannot use more than one '"
                                + operator.text + "' filter.");
                    }
                    throw new IllegalArgumentException("Invalid Query. You cannot use '"
                            + operator.text + "' filters with '" + conflictingOperator.text + "' filters.");
                }
                // The local core query takes each accepted filter, so later filters in the same
                // loop are checked against it.
                coreQuery = coreQuery.filter(filter);
            }
            q = new com.google.firebase.firestore.Query(q.query.filter(parsedFilter), q.firestore);
        }
        // If any check above threw, no request is sent and the callback is never called.
        q.get().addOnCompleteListener(new RequestCallback(resultCallback, 1));
    }

    /**
     * Fetches InappPackages ordered by the id field. It repeats orderBy's checks by hand, so
     * cursors set before ordering are rejected and an inequality field must match the first
     * ordering.
     */
    public void fetchInappPackages(app.credits.ResultCallback callback)
    {
        com.google.firebase.firestore.Query query = FirebaseFirestore.getInstance().collection("InappPackages");
        com.google.firebase.firestore.model.FieldPath idField = com.google.firebase.firestore.FieldPath.fromDotSeparatedPath("id").internalPath;
        com.google.firebase.firestore.core.Query coreQuery = query.query;
        if (coreQuery.startAt != null)
        {
            throw new IllegalArgumentException("Invalid query. You must not call Query.startAt() or Query.startAfter() before calling Query.orderBy().");
        }
        if (coreQuery.endAt != null)
        {
            throw new IllegalArgumentException("Invalid query. You must not call Query.endAt() or Query.endBefore() before calling Query.orderBy().");
        }
        com.google.firebase.firestore.model.FieldPath inequalityField = coreQuery.inequalityField();
        if (query.query.getFirstOrderByField() == null && inequalityField != null)
        {
            query.validateOrderByFieldMatchesInequality(idField, inequalityField);
        }
        com.google.firebase.firestore.core.Query current = query.query;
        com.google.firebase.firestore.core.OrderBy ordering = new com.google.firebase.firestore.core.OrderBy(1, idField);
        // Document queries cannot be ordered, so this assertion fails for them.
        a9.b_2.r(!current.isDocumentQuery(), "No ordering is allowed for document query");
        if (current.explicitSortOrder.isEmpty())
        {
            com.google.firebase.firestore.model.BasePath firstInequality = current.inequalityField();
            if (firstInequality != null && !firstInequality.equals(idField))
            {
                a9.b_2.l("First orderBy must match inequality field");
                throw null;
            }
        }
        List orderings = current.explicitSortOrder;
        // The existing orderings are copied, so the original query is left as it was, and the id
        // ordering is appended last.
        ArrayList list = new ArrayList<>(orderings);
        list.add(ordering);
        // Every other part of the query, including filters, limit and cursors, is carried over
        // unchanged into the ordered query.
        com.google.firebase.firestore.core.Query ordered = new com.google.firebase.firestore.core.Query(current.path, current.collectionGroup, current.filters, list, current.limit, current.limitType, current.startAt, current.endAt);
        FirebaseFirestore db = query.firestore;
        new com.google.firebase.firestore.Query(ordered, db).get().addOnCompleteListener(new StoreCallbacks(callback));
    }

    /**
     * The user's email is the document id, so the set replaces that user's whole document. On
     * success the callback gets the model's JSON, and on failure it gets null.
     */
    public void saveUserCredits(UserCreditsModel user, ResultCallback callback)
    {
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        db.collection("UserCredits").document(user.userEmail).set(user).addOnSuccessListener(new UserCreditsWriteListener(callback,
                user)).addOnFailureListener(new WriteFailureListener(callback));
    }

    /**
     * Merges the two language values and a fresh lastDateActive into the GptUsers document keyed
     * by device id, so other fields in that document are kept. Failures are only logged.
     */
    public void updateLanguage(Context context, String speechLang, String translateLang)
    {
        java.util.HashMap<String, Object> languages = new java.util.HashMap<>();
        languages.put("speechLang", speechLang);
        languages.put("translateLang", translateLang);
        languages.put("lastDateActive", new Date());
        FirebaseFirestore.getInstance().collection("GptUsers").document(AppUtils.getDeviceId(context)).set(languages, com.google.firebase.firestore.SetOptions.merge()).addOnSuccessListener(new UserSavedCallback(context)).addOnFailureListener(new UpdateFailureListener());
    }

    public void savePurchase(Context context, String purchaseJson, String price)
    {
        try {
            FirebaseFirestore db = FirebaseFirestore.getInstance();
            // Gson returns null for an empty input string, so the field writes below would then
            // throw a NullPointerException. That exception lands in the catch block.
            Purchase purchases = new com.google.gson.Gson().fromJson(purchaseJson, Purchase.class);
            String deviceId = AppUtils.getDeviceId(context);
            purchases.purchaseDate = new Date();
            // If no email was stored, the purchase is saved with an empty string.
            purchases.userEmail = context.getSharedPreferences("userEmail", Context.MODE_PRIVATE).getString("userEmail","");
            purchases.userId = deviceId;
            purchases.price = price;
            // The target collection depends on whether the package name contains "texttoimage".
            // Each device keeps a single purchase document that later saves merge into.
            db.collection(context.getPackageName().contains("texttoimage") ? "TextToImageSubs" : "GptSubs").document(deviceId).set(purchases, com.google.firebase.firestore.SetOptions.merge()).addOnSuccessListener(new WriteSuccessListener()).addOnFailureListener(new UpdateFailureListener());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

package app.credits;

import android.content.Context;

import com.dralador.basegpt.model.Purchase;
import com.dralador.basegpt.model.RemoteConfigModel;
import com.dralador.basegpt.model.UserCreditsModel;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class FirestoreManager
{

    public static FirestoreManager instance;

    public static FirestoreManager getInstance()
    {
        if (instance == null)
        {
            instance = new FirestoreManager();
        }

        return instance;
    }

    public void fetchCreditSettings(app.credits.ResultCallback resultCallback)
    {
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        db.a("CreditSettings").a().addOnCompleteListener(new app.credits.CallbackWrapper(resultCallback, 0));
    }

    public String createDefaultConfig()
    {
        RemoteConfigModel config = new RemoteConfigModel();
        config.maxImagePrompt = 2;
        config.maxDailyTextPrompt = 7;
        config.maxDailyTextPromptPro = 50;
        config.maxDailyImagePromptPro = 35;
        return new com.google.gson.Gson().toJson(config);
    }

    public void fetchUserCredits(String str, app.credits.ResultCallback resultCallback)
    {
        FirebaseFirestore db = FirebaseFirestore.getInstance();

        com.google.firebase.firestore.f_2 q = db.a("UserCredits");
        ba.g_2 emailPath = ba.g_2.a("userEmail");
        da.n_2 parsedFilter = q.c(new com.google.firebase.firestore.b_2.a_2(emailPath, str));
        da.m_2 fieldFilter = (da.m_2) parsedFilter;
        // Validate the new filter against the existing ones before adding it to the query
        if (!Collections.singletonList(fieldFilter).isEmpty())
        {
            da.f0_2 coreQuery = q.a;
            for (da.m_2 filter : Collections.singletonList(fieldFilter))
            {
                da.m_2.a_2 operator = filter.a;
                if (filter.g())
                {
                    ga.n_2 inequalityField = coreQuery.g();
                    ga.n_2 filterField = filter.c;
                    if (inequalityField != null && !inequalityField.equals(filterField))
                    {
                        throw new IllegalArgumentException(String.format("All where filters with an inequality (notEqualTo, notIn, lessThan, lessThanOrEqualTo, greaterThan, or greaterThanOrEqualTo) must be on the same field. But you have filters on '%s' and '%s'",
                                inequalityField.c(), filterField.c()));
                    }
                    ga.n_2 firstOrderByField = coreQuery.d();
                    if (firstOrderByField != null)
                    {
                        q.f(firstOrderByField, filterField);
                    }
                }
                List<da.n_2> filters = coreQuery.d;
                da.m_2.a_2 notEqual = da.m_2.a_2.NOT_EQUAL;
                da.m_2.a_2 inOperator = da.m_2.a_2.IN;
                da.m_2.a_2 arrayContains = da.m_2.a_2.ARRAY_CONTAINS;
                da.m_2.a_2 arrayContainsAny = da.m_2.a_2.ARRAY_CONTAINS_ANY;
                da.m_2.a_2 notIn = da.m_2.a_2.NOT_IN;
                int ordinal = operator.ordinal();
                List conflictingOperators;
                if (ordinal != 3)
                {
                    switch (ordinal)
                    {
                        case 6:
                            conflictingOperators = Arrays.asList(new da.m_2.a_2[]{arrayContains, arrayContainsAny, notIn});
                            break;
                        case 7:
                            conflictingOperators = Arrays.asList(new da.m_2.a_2[]{arrayContains, arrayContainsAny, inOperator, notIn});
                            break;
                        case 8:
                            conflictingOperators = Arrays.asList(new da.m_2.a_2[]{arrayContainsAny, inOperator, notIn});
                            break;
                        case 9:
                            conflictingOperators = Arrays.asList(new da.m_2.a_2[]{arrayContains, arrayContainsAny, inOperator, notIn, notEqual});
                            break;
                        default:
                            conflictingOperators = new ArrayList<>();
                            break;
                    }
                }
                else
                {
                    conflictingOperators = Arrays.asList(new da.m_2.a_2[]{notEqual, notIn});
                }
                Iterator<da.n_2> filterIterator = filters.iterator();
                da.m_2.a_2 conflictingOperator;
                search: while (true)
                {
                    if (!filterIterator.hasNext())
                    {
                        conflictingOperator = null;
                        break;
                    }
                    Iterator<da.m_2> existingIterator = filterIterator.next().d().iterator();
                    da.m_2 existing;
                    do
                    {
                        if (!existingIterator.hasNext())
                        {
                            continue search;
                        }
                        existing = existingIterator.next();
                    } while (!conflictingOperators.contains(existing.a));
                    conflictingOperator = existing.a;
                    break;
                }
                if (conflictingOperator != null)
                {
                    if (conflictingOperator == operator)
                    {
                        throw new IllegalArgumentException(android.support.v4.media.b_2.f(android.support.v4.media.b_2.g("Invalid Query. You cannot use more than one '"),
                                operator.a, "' filter."));
                    }
                    throw new IllegalArgumentException(android.support.v4.media.b_2.f(android.support.v4.media.b_2.g("Invalid Query. You cannot use '")
                            .append(operator.a).append("' filters with '"), conflictingOperator.a, "' filters."));
                }
                coreQuery = coreQuery.c(filter);
            }
            q = new com.google.firebase.firestore.f_2(q.a.c(parsedFilter), q.b);
        }
        q.a().addOnCompleteListener(new RequestCallback(resultCallback, 1));
    }

    public void fetchInappPackages(app.credits.ResultCallback callback)
    {
        com.google.firebase.firestore.f_2 query = FirebaseFirestore.getInstance().a("InappPackages");
        ga.n_2 idField = ba.g_2.a("id").a;
        da.f0_2 coreQuery = query.a;
        if (coreQuery.i != null)
        {
            throw new IllegalArgumentException("Invalid query. You must not call Query.startAt() or Query.startAfter() before calling Query.orderBy().");
        }
        if (coreQuery.j != null)
        {
            throw new IllegalArgumentException("Invalid query. You must not call Query.endAt() or Query.endBefore() before calling Query.orderBy().");
        }
        ga.n_2 inequalityField = coreQuery.g();
        if (query.a.d() == null && inequalityField != null)
        {
            query.f(idField, inequalityField);
        }
        da.f0_2 current = query.a;
        da.e0_2 ordering = new da.e0_2(1, idField);
        a9.b_2.r(!current.h(), "No ordering is allowed for document query");
        if (current.a.isEmpty())
        {
            ga.e firstInequality = current.g();
            if (firstInequality != null && !firstInequality.equals(idField))
            {
                a9.b_2.l("First orderBy must match inequality field");
                throw null;
            }
        }
        List orderings = current.a;
        ArrayList list = new ArrayList<>(orderings);
        list.add(ordering);
        da.f0_2 ordered = new da.f0_2(current.e, current.f, current.d, list, current.g, current.h, current.i, current.j);
        FirebaseFirestore db = query.b;
        new com.google.firebase.firestore.f_2(ordered, db).a().addOnCompleteListener(new StoreCallbacks(callback));
    }

    public void saveUserCredits(UserCreditsModel user, ResultCallback callback)
    {
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        db.a("UserCredits").h(user.userEmail).a(user).addOnSuccessListener(new UserCreditsWriteListener(callback,
                user)).addOnFailureListener(new WriteFailureListener(callback));
    }

    public void updateLanguage(Context context, String speechLang, String translateLang)
    {
        java.util.HashMap<String, Object> languages = new java.util.HashMap<>();
        languages.put("speechLang", speechLang);
        languages.put("translateLang", translateLang);
        languages.put("lastDateActive", new Date());
        FirebaseFirestore.getInstance().a("GptUsers").h(AppUtils.getDeviceId(context)).b(languages, ba.r_2.d).addOnSuccessListener(new UserSavedCallback(context)).addOnFailureListener(new UpdateFailureListener());
    }

    public void savePurchase(Context context, String str, String str2)
    {
        try {
            FirebaseFirestore db = FirebaseFirestore.getInstance();
            Purchase purchases = new com.google.gson.Gson().fromJson(str, Purchase.class);
            String deviceId = AppUtils.getDeviceId(context);
            purchases.purchaseDate = new Date();
            purchases.userEmail = context.getSharedPreferences("userEmail", Context.MODE_PRIVATE).getString("userEmail","");
            purchases.userId = deviceId;
            purchases.price = str2;
            db.a(context.getPackageName().contains("texttoimage") ? "TextToImageSubs" : "GptSubs").h(deviceId).b(purchases, ba.r_2.d).addOnSuccessListener(new WriteSuccessListener()).addOnFailureListener(new UpdateFailureListener());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

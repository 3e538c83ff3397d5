package stubs;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;

import com.google.android.gms.internal.play_billing.zzaa;
import com.google.android.gms.internal.play_billing.zzac;
import com.google.android.gms.internal.play_billing.zzae;
import com.google.android.gms.internal.play_billing.zzag;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzak;
import com.google.android.gms.internal.play_billing.zzan;
import com.google.android.gms.internal.play_billing.zzap;
import com.google.android.gms.internal.play_billing.zzar;
import com.google.android.gms.internal.play_billing.zzy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for Google Play's billing service, which Robolectric lacks (no Play Store app to bind
 * to): the service the served billing library binds to (action
 * com.android.vending.billing.InAppBillingService.BIND in com.android.vending), on the library's
 * own service interface. It answers as the store would from its state: every billing version is
 * supported, the store's subscription products (addProduct) are described with one offer per base
 * plan, and this device's subscriptions are listed. A purchase goes through the library's own
 * ProxyBillingActivity: the buy intent opens the store's purchase screen, and closePurchaseScreen
 * hands its answer back, cancelled by the buyer unless a test's own setPaying(true) call lets the
 * buyer pay (nothing else here pays). install() puts it on the device; the app's billing code and
 * the library run unchanged. Methods the app's jobs do not reach answer "not supported" (3).
 */
public class PlayBillingStandIn extends zzar implements zzan {
    private static final int OK = 0;
    private static final int USER_CANCELED = 1;
    private static final int BILLING_UNAVAILABLE = 3;
    private static final int ITEM_UNAVAILABLE = 4;

    /** The store's subscription products: product id -> its base plans (plan id -> formatted price). */
    private static final Map<String, Map<String, String>> products = new LinkedHashMap<>();
    /** This device's subscriptions: purchase token -> product id. */
    private static final Map<String, String> purchases = new LinkedHashMap<>();
    /** The base plan each subscription was bought on: purchase token -> base plan id. */
    private static final Map<String, String> basePlans = new LinkedHashMap<>();
    /** Whether the buyer pays on the purchase screen (only a test's own call sets it). */
    private static boolean paying;
    /** The purchase screen's request: product id, offer token (product:base plan), the subscription it replaces. */
    private static String[] buying;

    private PlayBillingStandIn() {
        super("com.android.vending.billing.IInAppBillingService");
    }

    /** Puts the store on this device, empty and with nothing bought: the library finds and binds it. */
    public static synchronized void install() {
        products.clear();
        purchases.clear();
        basePlans.clear();
        paying = false;
        buying = null;
        Application app = RuntimeEnvironment.getApplication();
        ComponentName store = new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService");
        ResolveInfo info = new ResolveInfo();
        info.serviceInfo = new ServiceInfo();
        info.serviceInfo.packageName = store.getPackageName();
        info.serviceInfo.name = store.getClassName();
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage(store.getPackageName()), info);
        shadowOf(app).setComponentNameAndServiceForBindService(store, new PlayBillingStandIn());
    }

    /** Puts a subscription product with its base plans (plan id -> price, e.g. "monthly" -> "500 yen") in the store. */
    public static synchronized void addProduct(String productId, Map<String, String> basePlans) {
        products.put(productId, new LinkedHashMap<>(basePlans));
    }

    /** A subscription this device's Google account holds (a test's own call only). */
    public static synchronized void addPurchase(String productId, String basePlan, String purchaseToken) {
        purchases.put(purchaseToken, productId);
        basePlans.put(purchaseToken, basePlan);
    }

    /** Whether the buyer pays on the purchase screen; unpaid (cancelled) unless a test's own call says so. */
    public static synchronized void setPaying(boolean pays) {
        paying = pays;
    }

    /** The base plan a purchase token of this store was bought on, as the developer API reports it; null for a token it never issued. */
    public static synchronized String basePlanOf(String purchaseToken) {
        return purchases.containsKey(purchaseToken) ? basePlans.get(purchaseToken) : null;
    }

    /**
     * The store's purchase screen, which [proxy] (the library's ProxyBillingActivity) opened for the
     * last buy intent, closes: when the buyer pays, a new subscription (in place of the one the
     * request replaces) goes back to the app; else the buyer cancelled.
     */
    public static void closePurchaseScreen(Activity proxy) {
        Intent data = new Intent();
        boolean paid;
        synchronized (PlayBillingStandIn.class) {
            paid = paying && buying != null;
            if (paid) {
                String token = UUID.randomUUID().toString();
                if (buying[2] != null) {
                    purchases.remove(buying[2]);
                    basePlans.remove(buying[2]);
                }
                purchases.put(token, buying[0]);
                basePlans.put(token, buying[1].substring(buying[1].indexOf(':') + 1));
                data.putExtra("INAPP_PURCHASE_DATA", purchaseData(proxy.getPackageName(), token, buying[0]).toString());
                data.putExtra("INAPP_DATA_SIGNATURE", "stand-in");
            }
            buying = null;
        }
        data.putExtra("RESPONSE_CODE", paid ? OK : USER_CANCELED);
        data.putExtra("DEBUG_MESSAGE", paid ? "" : "The buyer cancelled");
        ReflectionHelpers.callInstanceMethod(Activity.class, proxy, "onActivityResult",
                ClassParameter.from(int.class, shadowOf(proxy).getLastIntentSenderRequest().requestCode),
                ClassParameter.from(int.class, paid ? Activity.RESULT_OK : Activity.RESULT_CANCELED),
                ClassParameter.from(Intent.class, data));
    }

    // isBillingSupported (and with extra params): every version and type is.
    @Override
    public int zza(int apiVersion, String packageName, String type) {
        return OK;
    }

    @Override
    public int zzy(int apiVersion, String packageName, String type) {
        return OK;
    }

    @Override
    public int zzc(int apiVersion, String packageName, String type, Bundle extraParams) {
        return OK;
    }

    /** getPurchases with extra params: this device's subscriptions, all on one page. */
    @Override
    public Bundle zzj(int apiVersion, String packageName, String type, String continuationToken, Bundle extraParams) {
        ArrayList<String> items = new ArrayList<>(), data = new ArrayList<>(), signatures = new ArrayList<>();
        synchronized (PlayBillingStandIn.class) {
            for (Map.Entry<String, String> p : purchases.entrySet()) {
                if (!"subs".equals(type)) break;
                items.add(p.getValue());
                data.add(purchaseData(packageName, p.getKey(), p.getValue()).toString());
                signatures.add("stand-in");
            }
        }
        Bundle out = response(OK);
        out.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", items);
        out.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        out.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return out;
    }

    /** getSkuDetails with extra params: the products asked for (ITEM_ID_LIST) that the store has, one offer per base plan. */
    @Override
    public Bundle zzl(int apiVersion, String packageName, String type, Bundle skus, Bundle extraParams) {
        ArrayList<String> details = new ArrayList<>();
        synchronized (PlayBillingStandIn.class) {
            for (String id : skus.getStringArrayList("ITEM_ID_LIST")) {
                Map<String, String> plans = products.get(id);
                if (plans == null) continue;
                JSONArray offers = new JSONArray();
                for (Map.Entry<String, String> plan : plans.entrySet()) {
                    JSONObject phase = put(new JSONObject(), "formattedPrice", plan.getValue(), "priceAmountMicros", 0,
                            "priceCurrencyCode", "JPY", "billingPeriod", plan.getKey().contains("year") ? "P1Y" : "P1M",
                            "recurrenceMode", 1, "billingCycleCount", 0);
                    offers.put(put(new JSONObject(), "basePlanId", plan.getKey(), "offerIdToken", id + ":" + plan.getKey(),
                            "offerTags", new JSONArray(), "pricingPhases", new JSONArray().put(phase)));
                }
                details.add(put(new JSONObject(), "productId", id, "type", type, "title", id, "name", id, "description", id,
                        "skuDetailsToken", id, "subscriptionOfferDetails", offers).toString());
            }
        }
        Bundle out = response(OK);
        out.putStringArrayList("DETAILS_LIST", details);
        return out;
    }

    // Not reached by the app's jobs: the store says the request is not supported.
    @Override
    public Bundle zzd(int apiVersion, String packageName, String type, Bundle b) {
        return response(BILLING_UNAVAILABLE);
    }

    @Override
    public Bundle zze(int apiVersion, String packageName, String type, Bundle b) {
        return response(BILLING_UNAVAILABLE);
    }

    @Override
    public Bundle zzf(int apiVersion, String packageName, String a, String b, String c) {
        return response(BILLING_UNAVAILABLE);
    }

    /** getBuyIntentExtraParams: the purchase screen for the product's chosen offer (and the subscription it replaces). */
    @Override
    public Bundle zzg(int apiVersion, String packageName, String sku, String type, String payload, Bundle extraParams) {
        ArrayList<String> offers = extraParams.getStringArrayList("SKU_OFFER_ID_TOKEN_LIST");
        synchronized (PlayBillingStandIn.class) {
            if (!products.containsKey(sku) || offers == null || offers.isEmpty()) return response(ITEM_UNAVAILABLE);
            buying = new String[] {sku, offers.get(0), extraParams.getString("oldSkuPurchaseToken")};
        }
        Intent screen = new Intent("com.android.vending.billing.PURCHASE").setPackage("com.android.vending").putExtra("productId", sku);
        Bundle out = response(OK);
        out.putParcelable("BUY_INTENT", PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, screen, PendingIntent.FLAG_IMMUTABLE));
        return out;
    }

    @Override
    public Bundle zzh(int apiVersion, String packageName, String a, String b, Bundle extraParams) {
        return response(BILLING_UNAVAILABLE);
    }

    @Override
    public Bundle zzi(int apiVersion, String packageName, String a, String b) {
        return response(BILLING_UNAVAILABLE);
    }

    @Override
    public Bundle zzk(int apiVersion, String packageName, String a, Bundle b) {
        return response(BILLING_UNAVAILABLE);
    }

    @Override
    public void zzm(int apiVersion, String packageName, Bundle b, zzy callback) {}

    @Override
    public void zzn(int apiVersion, String packageName, Bundle b, zzaa callback) {}

    @Override
    public void zzo(int apiVersion, String packageName, Bundle b, zzac callback) {}

    @Override
    public void zzp(int apiVersion, String packageName, Bundle b, zzae callback) {}

    @Override
    public void zzq(int apiVersion, String packageName, Bundle b, zzag callback) {}

    @Override
    public void zzr(int apiVersion, String packageName, Bundle b, zzai callback) {}

    @Override
    public void zzs(int apiVersion, String packageName, Bundle b, zzak callback) {}

    @Override
    public void zzt(int apiVersion, String packageName, Bundle b, zzap callback) {}

    private static JSONObject purchaseData(String packageName, String token, String productId) {
        return put(new JSONObject(), "orderId", "GPA." + token, "packageName", packageName,
                "productId", productId, "purchaseTime", 0, "purchaseState", 0,
                "purchaseToken", token, "autoRenewing", true, "acknowledged", true);
    }

    private static Bundle response(int code) {
        Bundle b = new Bundle();
        b.putInt("RESPONSE_CODE", code);
        return b;
    }

    private static JSONObject put(JSONObject o, Object... keyValues) {
        try {
            for (int i = 0; i < keyValues.length; i += 2) o.put((String) keyValues[i], keyValues[i + 1]);
            return o;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}

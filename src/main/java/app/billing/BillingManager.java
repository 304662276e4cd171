/*
 * Wraps one Play Billing client for a single in-app product: it connects on construction, and once
 * setup succeeds it checks ownership, writes the pro-feature preference and loads the product
 * details. Purchase queries and the purchase-flow listener store the latest BillingResult and
 * purchase list in shared fields, and checkOwnedPurchase reads those fields to turn them into
 * integer codes (0, 1001 to 1004, -1) for callbacks. Callers normally call getInstance, then
 * queryPurchase or launchPurchaseFlow; the outcome of a launched purchase arrives later in
 * onPurchasesUpdated, which acknowledges completed purchases. A lost service connection drops the
 * singleton, so the next getInstance reconnects.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.common.net.ResultCallback;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.common.collect.ImmutableList;
import com.zensatia.lib.utils.Utils;
import com.zensatia.picwordlib.settings.AppSettings;

import java.util.ArrayList;
import java.util.List;

public class BillingManager implements PurchasesUpdatedListener , BillingClientStateListener {
    private BillingClient billingClient;
    private Context context;
    /**
     * Last result from a purchase query or from the purchase flow; null means there is no result
     * yet, which makes queryPurchase run a fresh query.
     */
    private BillingResult billingResult = null;
    /**
     * Null until a product-details query succeeds; launchPurchaseFlow returns 1004 while it is
     * null.
     */
    private List<ProductDetails> productDetails;
    /**
     * Purchases from the most recent query; checkOwnedPurchase does nothing while this is null.
     */
    private List<Purchase> purchases;
    /**
     * Called each time a details query succeeds, so a callback set after that response misses it.
     */
    private ResultCallback<List<ProductDetails>> productDetailsCallback;

    private static BillingManager instance = null;

    private BillingManager(Context ctx) {
        billingClient = BillingClient.newBuilder(ctx)
                .setListener(this)
                .enablePendingPurchases()
                .build();
        billingClient.startConnection(this);
        this.context = ctx;
    }

    /**
     * Synchronized, so concurrent first calls still build only one client; only the first call's
     * context is kept while an instance exists.
     */
    public static synchronized BillingManager getInstance(Context ctx) {
        if(instance == null) {
            instance = new BillingManager(ctx);
        }
        return instance;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // The BillingClient is ready: the purchase check turns the pro features on when owned
            // (1001) and off otherwise, in the prefs and in the settings in memory.
            queryAndCheckPurchase("com.zensatia.wapicjapanese.slideshow", result -> {
                SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
                // Any result other than 1001, including 0 or 1003, writes false.
                sp.edit().putBoolean("pref_profeature", result == 1001).commit();
                AppSettings.loadPreferences(sp, context);
            });
            // Runs only after a successful setup, so getProductDetails stays null if setup fails.
            queryProductDetails();
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {
        // Stored even on failure, so a later queryPurchase maps this code (for example
        // ITEM_ALREADY_OWNED to 1002) instead of querying again.
        this.billingResult = billingResult;
        if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for(Purchase purchase : purchases) {
                // acknowledgePurchase skips purchases that are pending or already acknowledged.
                acknowledgePurchase(purchase);
            }
        }else {
            billingResult.getResponseCode();
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        billingClient.endConnection();
        // Clearing the singleton makes the next getInstance build a new client and start a new
        // connection.
        resetInstance();
    }

    private static synchronized void resetInstance() {
        instance = null;
    }

    private void acknowledgePurchase(Purchase purchase){
        // Pending purchases are left alone here; a later onPurchasesUpdated or checkOwnedPurchase
        // call acknowledges them once their state is PURCHASED.
        if((purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED)&& !purchase.isAcknowledged()){
            AcknowledgePurchaseParams.Builder acknowledgePurchaseParamsBuilder = AcknowledgePurchaseParams.newBuilder();
            acknowledgePurchaseParamsBuilder.setPurchaseToken(purchase.getPurchaseToken());
            AcknowledgePurchaseParams acknowledgeParams = acknowledgePurchaseParamsBuilder.build();
            billingClient.acknowledgePurchase(acknowledgeParams, new AcknowledgePurchaseResponseListener() {
                @Override
                public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                    String tr = "onAcknowledgePurchaseResponse code:"+billingResult.getResponseCode()+",message:"+billingResult.getDebugMessage();
                }
            });
        }
    }

    public List<ProductDetails> getProductDetails(){
        return productDetails;
    }

    private void queryProductDetails(){
        QueryProductDetailsParams.Builder productListBuilder = QueryProductDetailsParams.newBuilder();
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        QueryProductDetailsParams.Product productDetailsParams =
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId("com.zensatia.wapicjapanese.slideshow")
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build();
        products.add(productDetailsParams);
        productListBuilder.setProductList(products);
        billingClient.queryProductDetailsAsync(productListBuilder.build(), new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> productDetailsList) {
                // A successful response replaces any earlier list; a failed response keeps the
                // previous list and skips the callback.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    if(productDetailsList != null) {
                        productDetails = productDetailsList;
                        if (productDetailsCallback != null)
                            productDetailsCallback.onResult( productDetails);
                    }
                }
            }
        });

    }

    public void queryPurchase(String sku, ResultCallback<Integer> cb){
        // With no stored result, purchases are queried afresh; otherwise the cached result and
        // purchase list are reused without a query.
        if(billingResult == null) {
            queryAndCheckPurchase(sku, cb);
            return;
        }
        // If purchases were never loaded, checkOwnedPurchase returns early and cb is never called.
        checkOwnedPurchase(sku, new ResultCallback<Integer>(){
            @Override
            public void onResult(Integer result) {
                // The stored code takes precedence over ownership: ITEM_ALREADY_OWNED gives 1002,
                // ITEM_UNAVAILABLE gives 1004, OK passes 1001 or 1003 through, and any other code
                // gives 1003.
                int resultCode = billingResult.getResponseCode();
                if(resultCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED){
                    if(cb != null) cb.onResult( 1002);
                }else if(resultCode == BillingClient.BillingResponseCode.ITEM_UNAVAILABLE){
                    if(cb != null) cb.onResult( 1004);
                }else if (resultCode == BillingClient.BillingResponseCode.OK){
                    if(cb != null) cb.onResult( result);
                }else{
                    if(cb != null) cb.onResult( 1003);
                }
            }
        });
    }

    /**
     * Refreshes the cached result and purchase list without checking ownership or calling anyone
     * back.
     */
    public void queryPurchases() {
        // Query purchases from Google Play
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build(), new PurchasesResponseListener(){

            @Override
            public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchaseList) {
                BillingManager.this.billingResult = billingResult;
                BillingManager.this.purchases = purchaseList;
            }
        });

    }

    public void queryAndCheckPurchase(String sku, ResultCallback<Integer> cb) {

        if(!billingClient.isReady()){
            // Reported synchronously; 0 is also what launchPurchaseFlow returns when the client is
            // not ready.
            if(cb != null) cb.onResult( 0);
            return;
        }

        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build(), new PurchasesResponseListener(){
            @Override
            public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchaseList) {
                BillingManager.this.billingResult = billingResult;
                BillingManager.this.purchases = purchaseList;
                // Runs after both fields are set, so the null guard in checkOwnedPurchase passes
                // on this path.
                checkOwnedPurchase(sku, cb);
            }
        });

    }
    /**
     * Checks whether the specified product ({@code sku}) is among the queried purchases and reports
     * 1001 (owned) or 1003 (not owned) to the callback. An unacknowledged purchase counts as owned
     * for a 7-day grace period from the time it was first seen. 1003 is reported if no purchase
     * matches the product.
     *
     * @param sku the product id to check
     * @param cb  receives the result code
     */
    public void checkOwnedPurchase(String sku, ResultCallback<Integer> cb) {
        // Without a stored result and a purchase list, the callback is never invoked.
        if(billingResult == null || purchases == null) return;
        int resultCode = billingResult.getResponseCode();
        if (resultCode == BillingClient.BillingResponseCode.OK) {
            for (Purchase purchase : purchases) {
                // The first purchase whose products contain the sku decides the result, and the
                // method returns after it.
                if (purchase.getProducts().contains(sku)) {
                    // Acknowledgement is requested asynchronously; the code computed below does
                    // not wait for its response.
                    acknowledgePurchase(purchase);
                    String msg = "isPurchased purchase:"+purchase.toString();
                    int nResult = 1001;
                    if (!purchase.isAcknowledged()) {
                        // grace period 7days
                        long firstSeenTime = -1;
                        firstSeenTime = Utils.getLongPref(context, sku, -1);
                        // A negative stored time means the sku has no timestamp yet, so now is
                        // recorded and the result stays 1001.
                        if( firstSeenTime < 0){
                            // first launch
                            Utils.setLongPref(context, sku, System.currentTimeMillis());
                        }else{
                            try {
                                firstSeenTime = Utils.getLongPref(context, sku, -1);
                            } catch (Exception e) {
                                Utils.setLongPref(context, sku, System.currentTimeMillis());
                                firstSeenTime = Utils.getLongPref(context, sku, -1);
                            }
                            // check if grace period is over
                            long currTime = System.currentTimeMillis();
                            // 604800000 ms is 7 × 24 × 3600 × 1000. Example: first seen at time T,
                            // a check at T plus 8 days gives 1003, while one at T plus 6 days
                            // stays 1001.
                            if( currTime - firstSeenTime >= 604800000){
                                nResult = 1003;
                            }
                        }
                    }
                    if(cb != null) {
                        cb.onResult( nResult);
                    }
                    return;
                }
            }
            // No purchase in the list contains the sku.
            if(cb != null) cb.onResult( 1003);
        }else{
            if(cb != null){
                cb.onResult( 1003);
            }
        }
    }
    public int launchPurchaseFlow(Activity activity, String sku){
        // Returns 0 when not connected, and 1004 when details are not loaded or the sku is not
        // among them.
        if(!billingClient.isReady()) return 0;
        if(productDetails == null) return 1004;
        ProductDetails product = null;
        for( ProductDetails temp : productDetails){
            if(temp.getProductId().equals(sku)){
                product = temp;
                break;
            }
        }

        if (product == null){
            return 1004;
        }

// Build the BillingFlowParams
        BillingFlowParams.ProductDetailsParams productDetailsParamsList = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(product)
                .build();

        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(ImmutableList.of(productDetailsParamsList))
                .build();

        int responseCode = billingClient.launchBillingFlow(activity, billingFlowParams).getResponseCode();
        // Only the launch status is mapped here: OK has no case and yields -1, and the purchase
        // result itself arrives later in onPurchasesUpdated.
        return mapResponseCode( responseCode);

    }
    public void resetBillingResult(){
        // Makes the next queryPurchase query purchases again instead of reusing cached state.
        billingResult = null;
    }

    public void setProductDetailsCallback( ResultCallback<List<ProductDetails>> cb){
        productDetailsCallback = cb;
    }

    /**
     * Service, developer and general errors give 0; billing or item unavailable gives 1004;
     * already owned gives 1002; every other code, OK included, gives -1.
     */
    public static int mapResponseCode(int code){
        // Handle the result
        switch (code) {
            case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE:
                return 0;
            case BillingClient.BillingResponseCode.DEVELOPER_ERROR:
                return 0;
            case BillingClient.BillingResponseCode.ERROR:
                return 0;
            case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE:
                return 1004;
            case BillingClient.BillingResponseCode.ITEM_UNAVAILABLE:
                return 1004;
            case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                // Already owned
                return 1002;

            default:
                return -1;
        }
    }
}

/*
 * Stand-in for the Play Store's in-app billing service (the binder the billing library binds with
 * com.android.vending.billing.InAppBillingService.BIND). There is no store and no payment here: every
 * product is offered but nothing can be bought, so no product is owned. Only a test's own call to
 * setPurchase puts a purchase on the list; an acknowledgement is refused, since no store takes it.
 */
package com.android.vending.billing;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;

public class InAppBillingService extends Binder {

    public static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";

    private static final int OK = 0;
    private static final int BILLING_UNAVAILABLE = 3;
    private static final int ERROR = 6;

    private final ArrayList<String> products = new ArrayList<String>();
    private final ArrayList<String> purchases = new ArrayList<String>();

    /** Puts a purchase of the product on the list this service answers (for tests). */
    public void setPurchase(String packageName, String productId, boolean acknowledged) {
        products.add(productId);
        purchases.add("{\"orderId\":\"GPA.0000\",\"packageName\":\"" + packageName + "\",\"productId\":\"" + productId
                + "\",\"purchaseTime\":" + System.currentTimeMillis() + ",\"purchaseState\":0,\"purchaseToken\":\"token."
                + productId + "\",\"quantity\":1,\"acknowledged\":" + acknowledged + "}");
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        data.enforceInterface(DESCRIPTOR);
        int apiVersion = data.readInt();
        String packageName = data.readString();
        Bundle answer = new Bundle();
        switch (code) {
            case 1:  // isBillingSupported(apiVersion, packageName, type)
                reply.writeNoException();
                reply.writeInt(OK);
                return true;
            case 11: // getPurchasesExtraParams(apiVersion, packageName, type, continuationToken, extras)
                ArrayList<String> signatures = new ArrayList<String>();
                for (int i = 0; i < purchases.size(); i++) {
                    signatures.add("");
                }
                answer.putInt("RESPONSE_CODE", OK);
                answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<String>(purchases));
                answer.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
                answer.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<String>(products));
                break;
            case 901: // getSkuDetailsExtraParams(apiVersion, packageName, type, skus, extras): every id is offered
                String type = data.readString();
                Bundle skus = readBundle(data);
                ArrayList<String> details = new ArrayList<String>();
                for (String id : skus.getStringArrayList("ITEM_ID_LIST")) {
                    details.add("{\"productId\":\"" + id + "\",\"type\":\"" + type + "\",\"title\":\"" + id + "\",\"name\":\"" + id
                            + "\",\"description\":\"\",\"skuDetailsToken\":\"details." + id + "\",\"oneTimePurchaseOfferDetails\":"
                            + "{\"priceAmountMicros\":1000000000,\"priceCurrencyCode\":\"KRW\",\"formattedPrice\":\"₩1,000\",\"offerIdToken\":\"offer." + id + "\"}}");
                }
                answer.putInt("RESPONSE_CODE", OK);
                answer.putStringArrayList("DETAILS_LIST", details);
                break;
            case 8:   // getBuyIntentExtraParams: no payment can be taken here
                answer.putInt("RESPONSE_CODE", BILLING_UNAVAILABLE);
                answer.putString("DEBUG_MESSAGE", "no store to pay with");
                break;
            default:  // acknowledge and every other call
                answer.putInt("RESPONSE_CODE", ERROR);
                answer.putString("DEBUG_MESSAGE", "not served by the stand-in");
                break;
        }
        reply.writeNoException();
        reply.writeInt(1);
        answer.writeToParcel(reply, 0);
        return true;
    }

    private static Bundle readBundle(Parcel data) {
        return data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
    }
}

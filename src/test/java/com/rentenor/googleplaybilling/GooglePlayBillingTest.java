/*
 * Drives the GooglePlayBilling component on a Robolectric Form against the PlayStoreBilling store.
 * Each test sets the store's products, purchases and next flow ending, and a RecordedEvents
 * listener keeps the events the component fires. Most answers are posted to the main looper, so a
 * test calls a block, runs the looper with idle or await, then reads the newest event of a name
 * with events.last. Tests begin with connect, because blocks called without a connection give a
 * not-ready error. The helpers details, purchase and owned return the product and purchase objects
 * that later blocks take as arguments.
 */
package com.rentenor.googleplaybilling;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.android.vending.billing.PlayStoreBilling;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.util.YailList;
import com.rentenor.googleplaybilling.helpers.FeatureType;
import com.rentenor.googleplaybilling.helpers.ProductType;
import com.rentenor.googleplaybilling.helpers.ReplaceMode;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Arrays;
import java.util.Collections;

import testsupport.RecordedEvents;

@RunWith(RobolectricTestRunner.class)
public class GooglePlayBillingTest {
    /**
     * A subscription with two offers on one base plan. The first has no offerId and carries the
     * only price. The second is a 'trial' offer with an 'intro' tag and no pricing phases.
     * JSONObject accepts the single quotes. The tests expect offer ids [null, trial] and tokens in
     * this order, with tok-m as the default token.
     */
    private static final String SUBS = "{'productId':'premium','type':'subs','title':'Premium','subscriptionOfferDetails':["
        + "{'basePlanId':'monthly','offerIdToken':'tok-m','offerTags':[],'pricingPhases':[{'formattedPrice':'$4.99','priceCurrencyCode':'USD'}]},"
        + "{'basePlanId':'monthly','offerId':'trial','offerIdToken':'tok-t','offerTags':['intro'],'pricingPhases':[]}]}";
    /**
     * The message BillingServiceError carries when a block runs on a client that is not connected.
     */
    private static final String NOT_READY = "Billing Client is not ready";
    private RecordedEvents events;
    private GooglePlayBilling billing;

    @Before
    public void setUp() throws Exception {
        // The store is reached through static calls, so its state is cleared before premium is
        // offered. This keeps purchases and flow endings from one test out of the next.
        PlayStoreBilling.reset();
        PlayStoreBilling.offer(new JSONObject(SUBS));
        // Recording starts before the component is built, so events from construction on are kept.
        // tearDown removes the listener; otherwise listeners from earlier tests would stay
        // registered and keep collecting.
        events = RecordedEvents.start();
        billing = new GooglePlayBilling(Robolectric.buildActivity(Form.class).setup().get());
    }

    @After
    public void tearDown() {
        events.stop();
    }

    /**
     * Runs the main looper and sleeps 5 ms between checks, so events posted later still arrive. It
     * gives up after 200 rounds (about a second of sleeping) and returns null, which the callers'
     * asserts turn into failures.
     */
    private Object[] await(String event) throws InterruptedException {
        for (int i = 0; i < 200 && events.last(event) == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return events.last(event);
    }

    /**
     * Runs every task already queued on the paused main looper. The client posts its answers
     * there, so their events exist only after this runs.
     */
    private void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The client reports setup on the main looper, so await runs it until BillingServiceConnected
     * arrives.
     */
    private void connect() throws InterruptedException {
        billing.StartConnection();
        assertNotNull(await("BillingServiceConnected"));
    }

    /**
     * Index 6 of GotProductDetails is the product details object itself, after id, title,
     * description, type, price and currency. If the query fires no event, indexing null throws. If
     * an older GotProductDetails exists, that older event's object is returned instead.
     */
    private Object details(String productId, Object type) {
        billing.GetProductDetails(productId, type);
        idle();
        return events.last("GotProductDetails")[6];
    }

    /**
     * Checks only the newest BillingServiceError. It does not show whether the block raised
     * another error first.
     */
    private void assertError(String block, String message) {
        assertArrayEquals(new Object[] {block, message}, events.last("BillingServiceError"));
    }

    /** Gives the store a purchase of the app and returns the purchase as QueryPurchases hands it out. */
    private Object purchase(String productId, String type, String token, int state) throws Exception {
        // orderId is GPA. plus the token, so token t1 gives GPA.t1. Store purchaseState 0 comes
        // back in GotPurchase as 1 and 4 as 2, as the tests below show.
        PlayStoreBilling.givePurchase(new JSONObject().put("orderId", "GPA." + token).put("packageName", "com.example.app")
            .put("productId", productId).put("type", type).put("purchaseTime", 1700000000000L).put("purchaseState", state)
            .put("purchaseToken", token).put("acknowledged", false).put("autoRenewing", false).put("quantity", 1));
        return owned(type);
    }

    /**
     * Returns the first argument of the newest GotPurchase, which is the purchase object. When
     * several purchases are owned, this is the one reported last.
     */
    private Object owned(String type) {
        billing.QueryPurchases(type);
        idle();
        return events.last("GotPurchase")[0];
    }

    @Test
    public void connectsAndEnds() throws Exception {
        assertFalse(billing.IsReady());
        connect();
        assertTrue(billing.IsReady());
        billing.EndConnection();
        assertFalse(billing.IsReady());
        // A client closed by EndConnection cannot be started again. The error arrives only after
        // the looper runs, so idle comes before the check.
        billing.StartConnection();
        idle();
        assertError("StartConnection", "Client is already closed and can't be reused");
    }

    @Test
    public void productDetailsAndOffers() throws Exception {
        connect();
        // TestInAppItem names android.test.purchased. The store answers it with a sample title,
        // description and $0.99 in USD, although setUp offered only premium.
        Object test = details(billing.TestInAppItem(), ProductType.InApp);
        assertArrayEquals(new Object[] {"android.test.purchased", "Sample Title", "Sample description for product: android.test.purchased",
            ProductType.InApp, "$0.99", "USD", test}, events.last("GotProductDetails"));
        // The lists are parallel: entry i of each list in GotMultipleProductDetails belongs to
        // product i. Types come back as plain strings, and index 6 holds each product's offer
        // tokens, empty for the in-app item.
        billing.GetMultipleProductDetails(YailList.makeList(Arrays.asList("android.test.purchased", "premium")),
            YailList.makeList(Arrays.asList(ProductType.InApp, "subs")));
        idle();
        Object[] multiple = events.last("GotMultipleProductDetails");
        assertEquals(Arrays.asList("android.test.purchased", "premium"), multiple[0]);
        assertEquals(Arrays.asList("inapp", "subs"), multiple[1]);
        assertEquals(Arrays.asList("$0.99", "$4.99"), multiple[2]);
        assertEquals(Arrays.asList(Collections.emptyList(), Arrays.asList("tok-m", "tok-t")), multiple[6]);

        Object premium = details("premium", "subs");
        billing.GetOfferIds(premium);
        // The first offer has no offerId, so its entry is null.
        assertEquals(Arrays.asList(null, "trial"), await("GotOfferIds")[0]);
        billing.GetBasePlanIds(premium);
        assertEquals(Arrays.asList("monthly", "monthly"), await("GotBasePlanIds")[0]);
        billing.GetOfferTokens(premium);
        assertEquals(Arrays.asList("tok-m", "tok-t"), await("GotOfferTokens")[0]);
        billing.GetOfferTags(premium);
        assertEquals(Arrays.asList(Collections.emptyList(), Collections.singletonList("intro")), await("GotOfferTags")[0]);
        // GetOfferToken answers directly with the first offer's token, tok-m. For an in-app
        // product with no offers it returns an empty string.
        assertEquals("tok-m", billing.GetOfferToken(premium));
        assertEquals("", billing.GetOfferToken(test));
    }

    @Test
    public void purchaseFlowsLaunchAndEndCancelled() throws Exception {
        connect();
        Object test = details("android.test.purchased", "inapp");
        Object premium = details("premium", "subs");
        // No flow ending is set, so each of the four launch kinds returns OK and ends cancelled.
        // One idle delivers all four PurchaseCancelled events.
        billing.LaunchBillingFlow(test);
        billing.LaunchBillingFlowWith(premium, "tok-t", true);
        billing.LaunchBundleBillingFlow(YailList.makeList(Arrays.asList(test, premium)));
        billing.LaunchSubscriptionUpdateFlow(premium, "old-token", "tok-m", ReplaceMode.ChargeFullPrice, "");
        idle();
        assertEquals(4, Collections.frequency(events.names(), "BillingFlowLaunched"));
        assertEquals(4, Collections.frequency(events.names(), "PurchaseCancelled"));
        assertArrayEquals(new Object[] {"OK"}, events.last("BillingFlowLaunched"));

        // reset removes premium from the store while the test still holds its details object. The
        // next launch therefore fails at once with ITEM_UNAVAILABLE, code 4, given as name, code,
        // message and the code as a string; no idle is needed.
        PlayStoreBilling.reset();
        billing.LaunchBillingFlowWith(premium, "tok-t", false);
        assertArrayEquals(new Object[] {"ITEM_UNAVAILABLE", 4, "The item is not available for purchase", "4"},
            events.last("BillingFlowFailedToLaunch"));
    }

    @Test
    public void purchaseFlowsEndPaidPendingOrInAlternativeBilling() throws Exception {
        connect();
        Object test = details("android.test.purchased", "inapp");
        // PAID makes the next flow add a purchase to the store. The token read back from the store
        // must match the GotPurchase event, whose state is 1.
        PlayStoreBilling.endNextFlow(PlayStoreBilling.Ending.PAID);
        billing.LaunchBillingFlow(test);
        idle();
        String paidToken = PlayStoreBilling.purchases("inapp").get(0).optString("purchaseToken");
        assertEquals(Arrays.asList(paidToken, 1), Arrays.asList(events.last("GotPurchase")).subList(1, 3));
        // PENDING adds a second store purchase, at index 1, which GotPurchase reports with state
        // 2.
        PlayStoreBilling.endNextFlow(PlayStoreBilling.Ending.PENDING);
        billing.LaunchBillingFlow(test);
        idle();
        String pendingToken = PlayStoreBilling.purchases("inapp").get(1).optString("purchaseToken");
        assertEquals(Arrays.asList(pendingToken, 2), Arrays.asList(events.last("GotPurchase")).subList(1, 3));

        // With alternative billing enabled, the ALTERNATIVE_BILLING ending fires
        // UserSelectedAlternativeBilling and no purchase or cancel. Its first argument is a
        // 36-character string, and arguments 2 to 4 give the product id, the type and the default
        // offer token tok-m.
        billing.EnableAlternativeBilling(true);
        PlayStoreBilling.endNextFlow(PlayStoreBilling.Ending.ALTERNATIVE_BILLING);
        billing.LaunchBillingFlow(details("premium", "subs"));
        idle();
        Object[] chosen = events.last("UserSelectedAlternativeBilling");
        assertEquals(36, ((String) chosen[0]).length());
        assertEquals(Arrays.asList("premium", "subs", "tok-m"), Arrays.asList(chosen).subList(2, 5));
        assertEquals(2, Collections.frequency(events.names(), "GotPurchase"));
        assertNull(events.last("PurchaseCancelled"));
    }

    @Test
    public void ownedPurchasesHistoryAndDetails() throws Exception {
        connect();
        // The fixed purchaseTime and state 0 feed QueryPurchasesSuccess. Its first six arguments
        // are parallel lists: ids, tokens, types, order ids, times and acknowledged flags. The
        // seventh argument is the plain value 0.
        Object coins = purchase("coins", "inapp", "t1", 0);
        Object[] query = events.last("QueryPurchasesSuccess");
        assertEquals(Arrays.asList("coins", "t1", "inapp", "GPA.t1", 1700000000000L, false, 0),
            Arrays.asList(((YailList) query[0]).get(0), ((YailList) query[1]).get(0), ((YailList) query[2]).get(0),
                ((YailList) query[3]).get(0), ((YailList) query[4]).get(0), ((YailList) query[5]).get(0), query[6]));
        assertArrayEquals(new Object[] {coins, "t1", 1}, events.last("GotPurchase"));
        assertFalse(billing.IsPurchaseAcknowledged(coins));
        // The id asked for has a leading space and the purchase is not yet acknowledged; the block
        // answers false.
        assertFalse(billing.IsProductPurchased(YailList.makeList(Collections.singletonList(coins)), " coins"));
        // GetPurchaseDetails fires without an idle. Its arguments are the order id, two false
        // flags, the purchase time, the token and the package name.
        billing.GetPurchaseDetails(coins);
        assertArrayEquals(new Object[] {"GPA.t1", false, false, 1700000000000L, "t1", "com.example.app"},
            events.last("GotPurchaseDetails"));
        billing.GetPurchasesHistory(ProductType.InApp);
        idle();
        assertEquals(Collections.singletonList("coins"), events.last("GotPurchasesHistory")[0]);
    }

    @Test
    public void consumesAndAcknowledges() throws Exception {
        connect();
        purchase("coins", "inapp", "t1", 0);
        Object gems = purchase("gems", "inapp", "t2", 0);
        // Consuming t1 succeeds once, and the store then no longer owns it. The second consume
        // fails with ITEM_NOT_OWNED, code 8, given as token, code, message and name.
        billing.ConsumeWith("t1");
        idle();
        assertArrayEquals(new Object[] {"t1"}, events.last("ConsumeSuccess"));
        billing.ConsumeWith("t1");
        idle();
        assertArrayEquals(new Object[] {"t1", 8, "The Play Store answered ITEM_NOT_OWNED", "ITEM_NOT_OWNED"}, events.last("ConsumeFailed"));

        // The acknowledgement is made in the store, so a fresh query is needed to see the
        // acknowledged flag on a purchase object.
        billing.Acknowledge(gems);
        idle();
        assertArrayEquals(new Object[] {"t2"}, events.last("AcknowledgeSuccess"));
        Object acknowledged = owned("inapp");
        assertTrue(billing.IsPurchaseAcknowledged(acknowledged));
        assertTrue(billing.IsProductPurchased(YailList.makeList(Collections.singletonList(acknowledged)), "gems"));
        // An already acknowledged purchase is answered at once, with no idle. AcknowledgeSuccess
        // then carries a message instead of a token.
        billing.Acknowledge(acknowledged);
        assertArrayEquals(new Object[] {"purchase is already acknowledged!"}, events.last("AcknowledgeSuccess"));

        // Consuming removes t2 from the store, so acknowledging it afterwards fails with code 8.
        billing.Consume(gems);
        idle();
        assertArrayEquals(new Object[] {"t2"}, events.last("ConsumeSuccess"));
        billing.AcknowledgeWith("t2");
        idle();
        assertEquals(8, events.last("AcknowledgeFailed")[1]);
    }

    @Test
    public void featuresConfigAndMessages() throws Exception {
        // Before connecting, the feature check answers false.
        assertFalse(billing.IsFeatureSupported(FeatureType.Subscriptions));
        connect();
        assertTrue(billing.IsFeatureSupported(FeatureType.Subscriptions));
        // Both blocks answer on the main looper. The billing config reports country US, and the
        // in-app message response gives null and 0.
        billing.GetBillingConfig();
        billing.ShowInAppMessages();
        idle();
        assertArrayEquals(new Object[] {"US"}, events.last("GotBillingConfig"));
        assertArrayEquals(new Object[] {null, 0}, events.last("InAppMessageResponse"));
    }

    @Test
    public void alternativeBillingOnlyReachesTheClient() throws Exception {
        // The flag is set before connect. Later in this test, turning it off on a connected client
        // changes what the next blocks answer.
        billing.AlternativeBillingOnly(true);
        connect();
        billing.CheckAlternativeBillingOnlyAvailability();
        billing.ShowAlternativeBillingOnlyInfoDialog();
        billing.CreateAlternativeBillingOnlyReportingDetails();
        idle();
        assertArrayEquals(new Object[] {true}, events.last("AlternativeBillingOnlyAvailability"));
        assertNotNull(events.last("AlternativeBillingOnlyInfoDialogShowed"));
        // The reporting details come back as a 36-character string.
        assertEquals(36, ((String) events.last("AlternativeBillingOnlyReportingDetailsCreated")[0]).length());

        // With the flag off, availability answers false, and creating reporting details raises a
        // BillingServiceError.
        billing.AlternativeBillingOnly(false);
        billing.CheckAlternativeBillingOnlyAvailability();
        billing.CreateAlternativeBillingOnlyReportingDetails();
        idle();
        assertArrayEquals(new Object[] {false}, events.last("AlternativeBillingOnlyAvailability"));
        assertError("CreateAlternativeBillingOnlyReportingDetails", "Alternative billing only is not enabled for this client");
    }

    @Test
    public void notReadyAndWrongArguments() throws Exception {
        connect();
        Object premium = details("premium", "subs");
        // After EndConnection, the not-ready errors fire at once with no idle.
        billing.EndConnection();
        billing.LaunchBillingFlow(premium);
        assertError("LaunchBillingFlow", NOT_READY);
        billing.QueryPurchases(ProductType.InApp);
        assertError("QueryPurchases", NOT_READY);
        billing.ConsumeWith("t1");
        assertError("ConsumeWith", NOT_READY);
        // A product id string is passed where a details object is expected. The newest error names
        // the wrong argument, not readiness.
        billing.LaunchBillingFlowWith("premium", "tok-m", false);
        assertError("LaunchBillingFlowWith", "Given productDetails is not instance of ProductDetails");
        billing.GetPurchaseDetails("t1");
        assertError("GetPurchaseDetails", "purchase is not an instance of Purchase");
        // null is rejected like any other value that is not a ProductDetails.
        billing.GetOfferTokens(null);
        assertError("GetOfferTokens", "Given productDetails is not instance of ProductDetails");
    }

    @Test
    public void emptyOfferTokenInAppUpdateAndPendingPurchase() throws Exception {
        connect();
        // bare has no subscriptionOfferDetails, so its default offer token is empty and the launch
        // is refused.
        PlayStoreBilling.offer(new JSONObject("{'productId':'bare','type':'subs','title':'Bare'}"));
        billing.LaunchBillingFlow(details("bare", "subs"));
        assertError("LaunchBillingFlow", "offerToken can not be empty");
        billing.LaunchBillingFlowWith(details("premium", "subs"), "", false);
        assertError("LaunchBillingFlowWith", "offerToken can not be empty");
        // Only subscriptions can be updated, so an in-app details object is refused.
        billing.LaunchSubscriptionUpdateFlow(details("android.test.purchased", "inapp"), "t", "tok", ReplaceMode.Deferred, "");
        assertError("LaunchSubscriptionUpdateFlow", "In-app product can not be updated, only a subscription");
        billing.Consume("t1");
        assertError("Consume", "purchase is not an instance of Purchase");
        // Offered as a subscription, the test item is refused, while the same item launches as an
        // in-app product in the tests above.
        PlayStoreBilling.offer(new JSONObject("{'productId':'android.test.purchased','type':'subs'}"));
        billing.LaunchBillingFlow(details("android.test.purchased", "subs"));
        assertError("LaunchBillingFlow", "Subscription not supported in test mode!");

        // Store state 4 is reported as state 2. Consume and Acknowledge each fire
        // PurchaseStatePending, and neither produces ConsumeSuccess.
        Object pending = purchase("pro", "subs", "t3", 4);
        assertArrayEquals(new Object[] {pending, "t3", 2}, events.last("GotPurchase"));
        billing.Consume(pending);
        billing.Acknowledge(pending);
        assertEquals(2, Collections.frequency(events.names(), "PurchaseStatePending"));
        assertNull(events.last("ConsumeSuccess"));
    }
}

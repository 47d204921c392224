/*
 * Robolectric tests driving TaifunBilling against the PlayStoreBilling test double. setUp resets
 * the double and adds a premium monthly subscription. Each test connects, calls billing blocks,
 * idles the main looper so posted callbacks fire, and asserts on the events RecordedEvents
 * captured. Results that arrive through the looper are seen only after idle. Some calls are
 * asserted without idle, so the test expects those reports before the call returns: the
 * not-initialized errors, the empty-argument errors and the repeated PurchasedProducts queries.
 */
package com.cyreza.TaifunBilling;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.android.vending.billing.PlayStoreBilling;
import com.google.appinventor.components.runtime.Form;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import testsupport.RecordedEvents;

@RunWith(RobolectricTestRunner.class)
public class TaifunBillingTest {
  /**
   * In-app id the double offers; its details are Sample Title, a sample description, $0.99 and
   * USD.
   */
  private static final String TEST_ID = PlayStoreBilling.TEST_PRODUCT_ID;
  private RecordedEvents events;
  private TaifunBilling billing;

  @Before
  public void setUp() throws Exception {
    // Clears the double's static offers, purchases and flow endings so nothing carries over
    // between tests.
    PlayStoreBilling.reset();
    // Uses unquoted keys, which org.json's lenient parser accepts. Its first pricing phase gives
    // the $2.99 and USD reported by GotSubscriptionDetails.
    PlayStoreBilling.offer(new JSONObject("{productId:premium,type:subs,title:Premium,description:All,"
        + "subscriptionOfferDetails:[{basePlanId:monthly,pricingPhases:[{formattedPrice:'$2.99',"
        + "priceAmountMicros:2990000,priceCurrencyCode:USD,billingPeriod:P1M}]}]}"));
    events = RecordedEvents.start();
    billing = new TaifunBilling(Robolectric.buildActivity(Form.class).setup().get());
  }

  @After
  public void tearDown() {
    events.stop();
  }

  private static void idle() {
    // Runs the tasks queued on the main looper, so callbacks posted there fire before the next
    // assertion.
    Shadows.shadowOf(Looper.getMainLooper()).idle();
  }

  private void connect() {
    billing.StartConnection();
    // Idling lets SetupFinished fire, so tests that call connect start with a ready client.
    idle();
  }

  /**
   * Places an owned purchase in the double. Its order id comes from the token, so tokA gives
   * GPA.tokA. purchaseTime is fixed at 1, and only subs purchases are marked auto-renewing.
   */
  private static void give(String id, String type, String token, int state, boolean acknowledged) throws Exception {
    PlayStoreBilling.givePurchase(new JSONObject().put("orderId", "GPA." + token).put("productId", id)
        .put("type", type).put("purchaseTime", 1L).put("purchaseState", state).put("purchaseToken", token)
        .put("acknowledged", acknowledged).put("autoRenewing", type.equals("subs")));
  }

  private void assertError(String message, String function) {
    // Checks only the latest ErrorOccurred, that is, the arguments of the most recent event with
    // that name.
    assertArrayEquals(new Object[] {message, function}, events.last("ErrorOccurred"));
  }

  @Test
  public void startConnectionFinishesSetup() {
    assertFalse(billing.IsReadyToPurchase());
    connect();
    // Exactly one event has fired by now.
    assertEquals(List.of("SetupFinished"), events.names());
    assertTrue(billing.IsReadyToPurchase());
  }

  @Test
  public void productAndSubscriptionDetails() {
    connect();
    billing.ProductDetails(TEST_ID);
    billing.SubscriptionDetails("premium");
    // Both queries go out before one idle; the two results are told apart by event name.
    idle();
    assertArrayEquals(new Object[] {TEST_ID, "Sample Title", "Sample description for product: " + TEST_ID,
        "$0.99", "USD"}, events.last("GotProductDetails"));
    assertArrayEquals(new Object[] {"premium", "Premium", "All", "$2.99", "USD"},
        events.last("GotSubscriptionDetails"));
  }

  @Test
  public void purchaseAndSubscribeLaunchTheFlowWhichEndsCancelled() {
    connect();
    billing.Purchase(TEST_ID);
    // With no ending set through endNextFlow, the flow ends cancelled and the error names the
    // block that asked.
    idle();
    assertError("User canceled", "Purchase");
    billing.Subscribe("premium");
    idle();
    assertError("User canceled", "Subscribe");
    // The details fetched for Purchase and Subscribe went to the flows, not to the app.
    assertNull(events.last("GotProductDetails"));
    billing.ProductDetails(TEST_ID);   // the request has ended: details are reported again
    idle();
    assertEquals(TEST_ID, events.last("GotProductDetails")[0]);
  }

  @Test
  public void purchaseThatTheStoreEndsPaidOrPendingIsUpdatedOrAutoAcknowledged() {
    connect();
    // With auto-acknowledge off, a paid purchase is reported only through PurchaseUpdated, with
    // acknowledged false.
    billing.AutoAcknowledge(false);
    PlayStoreBilling.endNextFlow(PlayStoreBilling.Ending.PAID);
    billing.Purchase(TEST_ID);
    idle();
    Object[] paid = events.last("PurchaseUpdated");
    // Only the first four arguments are compared; the fifth is the purchase JSON.
    assertEquals(Arrays.asList(TEST_ID, token(0), "Purchased", false), Arrays.asList(paid).subList(0, 4));

    billing.AutoAcknowledge(true);
    PlayStoreBilling.endNextFlow(PlayStoreBilling.Ending.PAID);
    billing.Purchase(TEST_ID);
    idle();
    // The paid purchase is acknowledged, and no second PurchaseUpdated fires for it.
    assertArrayEquals(new Object[] {token(1)}, events.last("Acknowledged"));
    assertEquals(1, Collections.frequency(events.names(), "PurchaseUpdated"));

    PlayStoreBilling.endNextFlow(PlayStoreBilling.Ending.PENDING);
    billing.Purchase(TEST_ID);
    idle();
    // subList(1, 3) picks the token and the state text.
    assertEquals(Arrays.asList(token(2), "Pending"), Arrays.asList(events.last("PurchaseUpdated")).subList(1, 3));
  }

  private static String token(int index) {
    // Each paid or pending flow adds one inapp purchase to the double, so indexes 0 to 2 follow
    // the three flows in order.
    return PlayStoreBilling.purchases("inapp").get(index).optString("purchaseToken");
  }

  @Test
  public void purchasedProductsSortedByAcknowledgementAndAutoAcknowledged() throws Exception {
    // a is acknowledged, b is not, and c has state 4 and is not acknowledged.
    give("a", "inapp", "tokA", 0, true);
    give("b", "inapp", "tokB", 0, false);
    give("c", "inapp", "tokC", 4, false);
    connect();
    billing.AutoAcknowledge(false);
    billing.PurchasedProducts();
    idle();
    // Holds all ids, acknowledged ids, not-acknowledged ids and the JSON text, in the order
    // PurchasedProductsResultTask passes them.
    Object[] got = events.last("GotPurchasedProducts");
    assertEquals(Arrays.asList("a", "b", "c"), got[0]);
    // c is in the full list but in neither acknowledgement list.
    assertEquals(List.of("a"), got[1]);
    assertEquals(List.of("b"), got[2]);
    assertEquals(4, new JSONArray((String) got[3]).getJSONObject(2).getInt("purchaseState"));
    assertNull(events.last("Acknowledged"));
    // PurchaseToken finds b's token in the JSON text taken from the event.
    assertEquals("tokB", billing.PurchaseToken("b", (String) got[3]));

    billing.AutoAcknowledge(true);
    billing.PurchasedProducts();
    idle();
    // The last Acknowledged event carries b's token.
    assertArrayEquals(new Object[] {"tokB"}, events.last("Acknowledged"));
    billing.PurchasedProducts();
    // Queried again, b now appears among the acknowledged ids.
    assertEquals(Arrays.asList("a", "b"), events.last("GotPurchasedProducts")[1]);
  }

  @Test
  public void purchasedSubscriptionsAutoAcknowledged() throws Exception {
    // AutoAcknowledge is never set in this test, yet the unacknowledged subscription is
    // acknowledged.
    give("premium", "subs", "tokS", 0, false);
    connect();
    billing.PurchasedSubscriptions();
    idle();
    Object[] got = events.last("GotPurchasedSubscriptions");
    assertEquals(List.of("premium"), got[0]);
    assertEquals(List.of("premium"), got[2]);
    assertArrayEquals(new Object[] {"tokS"}, events.last("Acknowledged"));
  }

  @Test
  public void acknowledgeAndConsume() throws Exception {
    give(TEST_ID, "inapp", "tok1", 0, false);
    connect();
    // Acknowledge takes a token while Consume takes a product id and finds the token itself.
    billing.Acknowledge("tok1");
    idle();
    assertArrayEquals(new Object[] {"tok1"}, events.last("Acknowledged"));
    billing.Consume(TEST_ID);
    idle();
    assertArrayEquals(new Object[] {"tok1"}, events.last("Consumed"));
    billing.PurchasedProducts();
    // Once consumed, the product is no longer listed as owned.
    assertEquals(List.of(), events.last("GotPurchasedProducts")[0]);
  }

  @Test
  public void errors() throws Exception {
    // Before StartConnection the blocks report Billing not initialized at once.
    billing.Purchase(TEST_ID);
    assertError("Billing not initialized", "Purchase");
    billing.PurchasedProducts();
    assertError("Billing not initialized", "PurchasedProducts");
    connect();
    billing.ProductDetails("");
    assertError("ProductId is empty", "ProductDetails");
    billing.Acknowledge("");
    assertError("PurchaseToken is empty", "Acknowledge");
    // An id the double does not offer fails the details query; the error is tagged Purchase
    // because a purchase was requested.
    billing.Purchase("nope");
    idle();
    assertError("ProductId not found", "Purchase");
    // An id absent from the JSON makes PurchaseToken return an empty string and report an error.
    assertEquals("", billing.PurchaseToken("nope", "[{\"productId\":\"a\",\"purchaseToken\":\"t\"}]"));
    assertError("ProductId not found", "PurchaseToken");
    // TEST_ID is not owned here, so Consume reports the message EmptyTokenConsumeTask uses.
    billing.Consume(TEST_ID);
    idle();
    assertError("PurchaseToken is empty", "Consume");
    // An unknown token is sent to the store and comes back as Item not owned.
    billing.Acknowledge("unknown");
    idle();
    assertError("Item not owned", "Acknowledge");
  }
}

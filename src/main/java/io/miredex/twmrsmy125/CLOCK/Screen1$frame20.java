/*
 * Builds clock layouts on an App Inventor screen at run time. buildLayout adds one horizontal
 * arrangement holding a label for a given index, and lambda329proc adds a card for each entry,
 * holding a vertical arrangement with time and date labels and, under some conditions, a lock
 * overlay. Both builders create each component by name through a creator component, fetch it back
 * at once by the same name, and then set its properties. Calls arrive through Kawa's ModuleMethod
 * dispatch: match0/match1 accept selectors 39 to 43, and apply0/apply1 route them to three
 * comparison methods and the two builders. Each builder reads a template field that names the
 * parent arrangement, and after building it moves that field to the next arrangement once a count
 * field reaches a threshold, so successive calls fill the arrangements in turn.
 */
package io.miredex.twmrsmy125.CLOCK;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * Kawa module body whose instance fields act as the shared variables of the procedures below. Any
 * field holding a Package value is treated as unbound: every read is guarded and calls
 * runtime.signalRuntimeError with an "Unbound Variable" message in place of the value.
 */
public class Screen1$frame20 extends ModuleBody {
   /**
    * Read by colorNotEqual. lambda329proc also reads it, passes it through the global procedure
    * Lit574, and uses the result to style each card's vertical arrangement.
    */
   Object $color;
   /**
    * Orientation used when styling the card columns in lambda329proc, and compared by
    * orientationNotEqualB.
    */
   Object $orientation;
   /**
    * Separate orientation used by buildLayout and orientationNotEqual; changing $orientation does
    * not affect them.
    */
   Object $orientation$1;
   /**
    * Value written to label property Lit718 in buildLayout.
    */
   Object $timeFont;
   /**
    * Count compared with Lit46 and Lit10 when lambda329proc picks its next template; nothing in
    * this class assigns it.
    */
   IntNum $כמות_תבניות_להצגה;
   /**
    * Count with the same role for buildLayout's template rotation.
    */
   IntNum $כמות_תבניות_להצגה$1;
   /**
    * Parent arrangement for new cards in lambda329proc, which reassigns it at the end of each
    * call.
    */
   Object $תבנית_ליצירה;
   /**
    * Parent arrangement for new horizontal arrangements in buildLayout, which reassigns it at the
    * end of each call.
    */
   Object $תבנית_ליצירה$1;
   /**
    * Selector 39, with arity code 0 meaning no arguments; apply0 maps it to orientationNotEqual.
    */
   final ModuleMethod lambda$Fn319 = new ModuleMethod(this, 39, null, 0);
   /**
    * Selector 40 runs buildLayout; Kawa's arity code 4097 is 1 | (1 << 12), so the minimum and
    * maximum argument count are both one.
    */
   final ModuleMethod lambda$Fn322 = new ModuleMethod(this, 40, null, 4097);
   /**
    * Selector 41, no arguments, dispatched to colorNotEqual.
    */
   final ModuleMethod lambda$Fn324 = new ModuleMethod(this, 41, null, 0);
   /**
    * Selector 42, no arguments, dispatched to orientationNotEqualB.
    */
   final ModuleMethod lambda$Fn325 = new ModuleMethod(this, 42, null, 0);
   /**
    * Selector 43, one argument, runs lambda329proc; unlike the others it carries Lit668 as its
    * procedure name.
    */
   final ModuleMethod proc$Fn328 = new ModuleMethod(this, 43, Screen1.Lit668, 4097);

   /**
    * Uses YAIL's not-equal primitive to compare the global Lit1615 with property Lit24 of
    * component Lit0. A missing global is read as the null value rather than raising an error. The
    * final string is the name shown if the primitive reports an error.
    */
   static Object lambda319() throws Throwable {
      return runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu,
            LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit1615,
            runtime.$Stthe$Mnnull$Mnvalue$St), runtime.getProperty$1(Screen1.Lit0, Screen1.Lit24)), Screen1.Lit1627,
            "=");
   }

   /**
    * Returns whether the global Lit1629, defaulting to the null value, differs from the literal
    * Lit21.
    */
   static Object lambda321() throws Throwable {
      return runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu,
            LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit1629,
            runtime.$Stthe$Mnnull$Mnvalue$St), Screen1.Lit21), Screen1.Lit1630, "not =");
   }

   /**
    * Calls method Lit1635 on component Lit820 with the given component as its only argument and
    * returns that call's result. A Package argument raises the Unbound Variable error before the
    * call is made.
    */
   public static Object lambda322proc(Object component) throws Throwable {
      return runtime.callComponentMethod(Screen1.Lit820, Screen1.Lit1635,
            LList.list1(component instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit964), " is not bound in the current context"),
            "Unbound Variable") : component), Screen1.Lit1636);
   }

   /**
    * Selector 39. Returns the not-equal result for $orientation$1 against the global Lit619. The
    * field is checked first, so an unbound field raises an error before the global is looked up.
    */
   Object orientationNotEqual() throws Throwable {
      ModuleMethod notEqual = runtime.yail$Mnnot$Mnequal$Qu;
      Object orientation = $orientation$1;
      return runtime.callYailPrimitive(notEqual,
            LList.list2(orientation instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit653), " is not bound in the current context"),
            "Unbound Variable") : orientation,
            runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit619, runtime.$Stthe$Mnnull$Mnvalue$St)),
            Screen1.Lit1628, "=");
   }

   /**
    * Selector 40, called with one index. The index names the new horizontal arrangement inside
    * $תבנית_ליצירה$1 and also picks an item from the global list Lit481, so it must be a valid
    * position in that list, which in YAIL starts at 1. The steps are create, fetch, set
    * properties, style, add a label and configure it, and finally advance the template. An error
    * at any step leaves the components made so far in place.
    */
   void buildLayout(Object index) throws Throwable {
      SimpleSymbol creator = Screen1.Lit820;
      SimpleSymbol createMethod = Screen1.Lit1596;
      Object template = $תבנית_ליצירה$1;
      // The template is resolved before anything is created, so an unbound template fails without
      // side effects.
      Object templateValue = template instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit1638), " is not bound in the current context"),
            "Unbound Variable") : template;
      // Computed once and reused by every later guard on the index; an unbound index fails at its
      // first use, which is the create call.
      boolean indexUnbound = index instanceof Package;
      // Creates the arrangement under the current template, named by the index. The fetch below
      // looks it up by the same name, so this call must come first.
      runtime.callComponentMethod(creator, createMethod,
            LList.list3(templateValue, "HorizontalArrangement",
            indexUnbound
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit1410), " is not bound in the current context"),
            "Unbound Variable") : index), Screen1.Lit1639);
      // Fetches the new arrangement by name to get the component object that the property setters
      // and the styling call need.
      Object arrangement = runtime.callComponentMethod(Screen1.Lit820, Screen1.Lit1602,
            LList.list1(indexUnbound
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit1410), " is not bound in the current context"),
            "Unbound Variable") : index), Screen1.Lit1640);
      // Element of the global list Lit481 at the index; for example, index 3 reads the third
      // element. It is used only as input to the color procedure further down.
      Object item = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
            LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit481,
            runtime.$Stthe$Mnnull$Mnvalue$St),
            indexUnbound
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit1410), " is not bound in the current context"),
            "Unbound Variable") : index), Screen1.Lit1641, "select list item");
      // Seven writes follow on the arrangement, treated as component type Lit634. The three
      // Boolean.TRUE values use Lit16 as their coercion type, and the other values use Lit60.
      boolean arrangementUnbound = arrangement instanceof Package;
      runtime.setAndCoercePropertyAndCheck$Ex(arrangementUnbound
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit1449), " is not bound in the current context"),
            "Unbound Variable") : arrangement, Screen1.Lit634, Screen1.Lit45, Screen1.Lit1642, Screen1.Lit60);
      runtime.setAndCoercePropertyAndCheck$Ex(arrangementUnbound
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit1449), " is not bound in the current context"),
            "Unbound Variable") : arrangement, Screen1.Lit634, Screen1.Lit24, Screen1.Lit1343, Screen1.Lit60);
      runtime.setAndCoercePropertyAndCheck$Ex(arrangementUnbound
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit1449), " is not bound in the current context"),
            "Unbound Variable") : arrangement, Screen1.Lit634, Screen1.Lit1643, Boolean.TRUE, Screen1.Lit16);
      runtime.setAndCoercePropertyAndCheck$Ex(arrangementUnbound
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit1449), " is not bound in the current context"),
            "Unbound Variable") : arrangement, Screen1.Lit634, Screen1.Lit1644, Boolean.TRUE, Screen1.Lit16);
      runtime.setAndCoercePropertyAndCheck$Ex(arrangementUnbound
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit1449), " is not bound in the current context"),
            "Unbound Variable") : arrangement, Screen1.Lit634, Screen1.Lit101, Boolean.TRUE, Screen1.Lit16);
      runtime.setAndCoercePropertyAndCheck$Ex(arrangementUnbound
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit1449), " is not bound in the current context"),
            "Unbound Variable") : arrangement, Screen1.Lit634, Screen1.Lit721, Screen1.Lit46, Screen1.Lit60);
      runtime.setAndCoercePropertyAndCheck$Ex(arrangementUnbound
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit1449), " is not bound in the current context"),
            "Unbound Variable") : arrangement, Screen1.Lit634, Screen1.Lit1010, Screen1.Lit10, Screen1.Lit60);
      // Styling step: method Lit206 of component Lit789 receives the arrangement, the color that
      // the global Lit574 returns for the list item, and $orientation$1, in that order.
      SimpleSymbol styleComponent = Screen1.Lit789;
      SimpleSymbol styleMethod = Screen1.Lit206;
      Object arrangementValue = arrangementUnbound
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit1449), " is not bound in the current context"),
            "Unbound Variable") : arrangement;
      // The global Lit574 is called as a procedure with the list item as its single argument; its
      // result is the color passed to the styling method.
      Object itemColor = Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit574,
            runtime.$Stthe$Mnnull$Mnvalue$St),
            item instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit1234), " is not bound in the current context"),
            "Unbound Variable") : item);
      Object orientation = $orientation$1;
      // $orientation$1 is read just before the call, so a value stored in the field while this
      // method runs would be the one used.
      runtime.callComponentMethod(styleComponent, styleMethod,
            LList.list3(arrangementValue, itemColor,
            orientation instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit653), " is not bound in the current context"),
            "Unbound Variable") : orientation), Screen1.Lit1645);
      // Creates a Label inside the arrangement, named "L" joined with the index, so index 4 gives
      // "L4". The fetch below rebuilds the same string, so both joins must stay identical.
      runtime.callComponentMethod(Screen1.Lit820, Screen1.Lit1596,
            LList.list3(arrangementUnbound
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit1449), " is not bound in the current context"),
            "Unbound Variable") : arrangement, "Label",
            runtime.callYailPrimitive(strings.string$Mnappend,
            LList.list2("L",
            indexUnbound
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit1410), " is not bound in the current context"),
            "Unbound Variable") : index), Screen1.Lit1646, "join")), Screen1.Lit1647);
      // Fetches the label by the joined name; the result is the object all the following label
      // writes target.
      Object label = runtime.callComponentMethod(Screen1.Lit820, Screen1.Lit1602,
            LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
            LList.list2("L",
            indexUnbound
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit1410), " is not bound in the current context"),
            "Unbound Variable") : index), Screen1.Lit1648, "join")), Screen1.Lit1649);
      boolean labelUnbound = label instanceof Package;
      // The label, typed as Lit642, gets the fixed string "10:30:00" for Lit135, then numeric
      // literals for Lit643 and Lit1604.
      runtime.setAndCoercePropertyAndCheck$Ex(labelUnbound
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit1650), " is not bound in the current context"),
            "Unbound Variable") : label, Screen1.Lit642, Screen1.Lit135, "10:30:00", Screen1.Lit133);
      runtime.setAndCoercePropertyAndCheck$Ex(labelUnbound
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit1650), " is not bound in the current context"),
            "Unbound Variable") : label, Screen1.Lit642, Screen1.Lit643, Screen1.Lit59, Screen1.Lit60);
      runtime.setAndCoercePropertyAndCheck$Ex(labelUnbound
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit1650), " is not bound in the current context"),
            "Unbound Variable") : label, Screen1.Lit642, Screen1.Lit1604, Screen1.Lit152, Screen1.Lit60);
      // The label is resolved into a local first because the value write for Lit718 is split
      // across several statements.
      Object labelValue = labelUnbound
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit1650), " is not bound in the current context"),
            "Unbound Variable") : label;
      SimpleSymbol labelType = Screen1.Lit642;
      SimpleSymbol fontProperty = Screen1.Lit718;
      Object timeFont = $timeFont;
      // Lit718 takes $timeFont. If that field is unbound, the error arises here, after the
      // arrangement and label already exist.
      runtime.setAndCoercePropertyAndCheck$Ex(labelValue, labelType, fontProperty,
            timeFont instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit1651), " is not bound in the current context"),
            "Unbound Variable") : timeFont, Screen1.Lit133);
      // Sets Lit101 to false on the label, while the arrangement above set the same property to
      // true.
      runtime.setAndCoercePropertyAndCheck$Ex(labelUnbound
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit1650), " is not bound in the current context"),
            "Unbound Variable") : label, Screen1.Lit642, Screen1.Lit101, Boolean.FALSE, Screen1.Lit16);
      // Move on to the next template arrangement once enough items are shown
      ModuleMethod equal = runtime.yail$Mnequal$Qu;
      // Rotation example: while the template is the component named Lit1631 and the count is at
      // least Lit46, the next call builds in Lit1622. From Lit1622, with the count at least Lit10,
      // it moves on to Lit1623. From Lit1623, the final else returns to Lit1631.
      Object currentTemplate = $תבנית_ליצירה$1;
      SimpleSymbol nextTemplate;
      // Compares the template against the component currently registered under Lit1631, looked up
      // fresh on each call.
      if (runtime.callYailPrimitive(equal,
            LList.list2(currentTemplate instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit1638), " is not bound in the current context"),
            "Unbound Variable") : currentTemplate, runtime.lookupInCurrentFormEnvironment(Screen1.Lit1631)), Screen1.Lit1652,
            "=") != Boolean.FALSE) {
         // Within Lit1631, reaching the threshold Lit46 switches to Lit1622; below it, the same
         // arrangement is kept.
         if (runtime.callYailPrimitive(Scheme.numGEq,
               LList.list2($כמות_תבניות_להצגה$1, Screen1.Lit46), Screen1.Lit1653, ">=")
               != Boolean.FALSE) {
            nextTemplate = Screen1.Lit1622;
         } else {
            nextTemplate = Screen1.Lit1631;
         }
      } else {
         ModuleMethod secondEqual = runtime.yail$Mnequal$Qu;
         Object secondTemplate = $תבנית_ליצירה$1;
         // Moves to Lit1623 only from Lit1622 with the count at or above Lit10. Every other case
         // falls back to Lit1631, including Lit1622 with a smaller count and a template already at
         // Lit1623.
         if (runtime.callYailPrimitive(secondEqual,
               LList.list2(secondTemplate instanceof Package
               ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
               runtime.getDisplayRepresentation(Screen1.Lit1638), " is not bound in the current context"),
               "Unbound Variable") : secondTemplate, runtime.lookupInCurrentFormEnvironment(Screen1.Lit1622)),
               Screen1.Lit1654, "=") != Boolean.FALSE && runtime.callYailPrimitive(Scheme.numGEq,
               LList.list2($כמות_תבניות_להצגה$1, Screen1.Lit10), Screen1.Lit1655, ">=")
               != Boolean.FALSE) {
            nextTemplate = Screen1.Lit1623;
         } else {
            nextTemplate = Screen1.Lit1631;
         }
      }
      // Stores the chosen component for the next call. This method never changes the count, so
      // repeated calls compare against the same value.
      $תבנית_ליצירה$1 = runtime.lookupInCurrentFormEnvironment(nextTemplate);
   }

   /**
    * Performs the same comparison as lambda319; only the literal after the argument list differs.
    */
   static Object lambda324() throws Throwable {
      return runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu,
            LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit1615,
            runtime.$Stthe$Mnnull$Mnvalue$St), runtime.getProperty$1(Screen1.Lit0, Screen1.Lit24)), Screen1.Lit1669,
            "=");
   }

   /**
    * Selector 41. Returns whether the global Lit1670 differs from $color. The global is looked up
    * before the field is checked, but the error for an unbound $color still arises before the
    * comparison.
    */
   Object colorNotEqual() throws Throwable {
      ModuleMethod notEqual = runtime.yail$Mnnot$Mnequal$Qu;
      Object globalColor = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit1670, runtime.$Stthe$Mnnull$Mnvalue$St);
      Object color = $color;
      return runtime.callYailPrimitive(notEqual,
            LList.list2(globalColor,
            color instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit626), " is not bound in the current context"),
            "Unbound Variable") : color), Screen1.Lit1671, "=");
   }

   /**
    * Returns whether the global Lit1629 differs from the literal Lit46, the counterpart of
    * lambda321.
    */
   static Object lambda327() throws Throwable {
      return runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu,
            LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit1629,
            runtime.$Stthe$Mnnull$Mnvalue$St), Screen1.Lit46), Screen1.Lit1673, "not =");
   }

   /**
    * Same as lambda322proc, but calls method Lit1635 on component Lit1675 instead of Lit820.
    */
   public static Object lambda328proc(Object component) throws Throwable {
      return runtime.callComponentMethod(Screen1.Lit1675, Screen1.Lit1635,
            LList.list1(component instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit964), " is not bound in the current context"),
            "Unbound Variable") : component), Screen1.Lit1677);
   }

   /**
    * Selector 42. Same comparison as orientationNotEqual, but it reads $orientation, the field
    * used by lambda329proc.
    */
   Object orientationNotEqualB() throws Throwable {
      ModuleMethod notEqual = runtime.yail$Mnnot$Mnequal$Qu;
      Object orientation = $orientation;
      return runtime.callYailPrimitive(notEqual,
            LList.list2(orientation instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit653), " is not bound in the current context"),
            "Unbound Variable") : orientation,
            runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit619, runtime.$Stthe$Mnnull$Mnvalue$St)),
            Screen1.Lit1672, "=");
   }

   /**
    * Selector 43, called with one entry. The entry must be a list whose element at position Lit21
    * is the id and whose element at Lit46 is a details list. All component names are derived from
    * the id, so distinct entries need distinct ids to get distinct names. The method ends by
    * advancing $תבנית_ליצירה.
    */
   public void lambda329proc(Object entry) throws Throwable {
      // A new frame is made on each call, so each entry keeps its own id together with the frame
      // procedures used for two property values.
      Screen1$frame20$1frame21 frame = new Screen1$frame20$1frame21();
      // Links the frame to this instance.
      frame.staticLink = this;
      ModuleMethod listGetItem = runtime.yail$Mnlist$Mnget$Mnitem;
      boolean entryUnbound = entry instanceof Package;
      // Both reads share one unbound check on the entry; an entry too short for either position
      // fails inside the list primitive.
      Object id = runtime.callYailPrimitive(listGetItem,
            LList.list2(entryUnbound
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit657), " is not bound in the current context"),
            "Unbound Variable") : entry, Screen1.Lit21), Screen1.Lit1679, "select list item");
      // The details list is read here but consulted only in the lock condition further down.
      Object details = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
            LList.list2(entryUnbound
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit657), " is not bound in the current context"),
            "Unbound Variable") : entry, Screen1.Lit46), Screen1.Lit1680, "select list item");
      // Every name built below reads the id back from the frame.
      frame.$id = id;
      SimpleSymbol creator = Screen1.Lit1675;
      SimpleSymbol createMethod = Screen1.Lit1596;
      Object template = $תבנית_ליצירה;
      // The card is created in $תבנית_ליצירה as a MiredexCardView. Next comes a
      // VerticalArrangement named by the bare id, which holds the time and date labels.
      runtime.callComponentMethod(creator, createMethod,
            LList.list3(template instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit1638), " is not bound in the current context"),
            "Unbound Variable") : template, "com.google.appinventor.components.runtime.MiredexCardView",
            runtime.callYailPrimitive(strings.string$Mnappend,
            LList.list2("*C-",
            frame.$id instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit964), " is not bound in the current context"),
            "Unbound Variable") : frame.$id), Screen1.Lit1681, "join")), Screen1.Lit1682);
      // Fetches the card by the same joined name; for example, id "a1" gives "*C-a1".
      Object card = runtime.callComponentMethod(Screen1.Lit1675, Screen1.Lit1602,
            LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
            LList.list2("*C-",
            frame.$id instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit964), " is not bound in the current context"),
            "Unbound Variable") : frame.$id), Screen1.Lit1683, "join")), Screen1.Lit1684);
      // Eight writes configure the card as component type Lit922: four properties get Lit29,
      // followed by two size-like numeric literals, Lit1691, and finally Lit1692 set to true.
      boolean cardUnbound = card instanceof Package;
      runtime.setAndCoercePropertyAndCheck$Ex(cardUnbound
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit1685), " is not bound in the current context"),
            "Unbound Variable") : card, Screen1.Lit922, Screen1.Lit1686, Screen1.Lit29, Screen1.Lit60);
      runtime.setAndCoercePropertyAndCheck$Ex(cardUnbound
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit1685), " is not bound in the current context"),
            "Unbound Variable") : card, Screen1.Lit922, Screen1.Lit1687, Screen1.Lit29, Screen1.Lit60);
      runtime.setAndCoercePropertyAndCheck$Ex(cardUnbound
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit1685), " is not bound in the current context"),
            "Unbound Variable") : card, Screen1.Lit922, Screen1.Lit1688, Screen1.Lit29, Screen1.Lit60);
      runtime.setAndCoercePropertyAndCheck$Ex(cardUnbound
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit1685), " is not bound in the current context"),
            "Unbound Variable") : card, Screen1.Lit922, Screen1.Lit1689, Screen1.Lit29, Screen1.Lit60);
      runtime.setAndCoercePropertyAndCheck$Ex(cardUnbound
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit1685), " is not bound in the current context"),
            "Unbound Variable") : card, Screen1.Lit922, Screen1.Lit45, Screen1.Lit1642, Screen1.Lit60);
      runtime.setAndCoercePropertyAndCheck$Ex(cardUnbound
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit1685), " is not bound in the current context"),
            "Unbound Variable") : card, Screen1.Lit922, Screen1.Lit24, Screen1.Lit1690, Screen1.Lit60);
      runtime.setAndCoercePropertyAndCheck$Ex(cardUnbound
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit1685), " is not bound in the current context"),
            "Unbound Variable") : card, Screen1.Lit922, Screen1.Lit1691, Screen1.Lit331, Screen1.Lit60);
      runtime.setAndCoercePropertyAndCheck$Ex(cardUnbound
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit1685), " is not bound in the current context"),
            "Unbound Variable") : card, Screen1.Lit922, Screen1.Lit1692, Boolean.TRUE, Screen1.Lit16);
      // Creates a VerticalArrangement inside the card, named by the bare id ("a1" for the
      // example). It cannot clash with the card's "*C-a1" name because the card carries a prefix.
      runtime.callComponentMethod(Screen1.Lit1675, Screen1.Lit1596,
            LList.list3(cardUnbound
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit1685), " is not bound in the current context"),
            "Unbound Variable") : card, "VerticalArrangement",
            frame.$id instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit964), " is not bound in the current context"),
            "Unbound Variable") : frame.$id), Screen1.Lit1693);
      // Fetches the column by the bare id; it becomes the parent of the time and date labels.
      Object column = runtime.callComponentMethod(Screen1.Lit1675, Screen1.Lit1602,
            LList.list1(frame.$id instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit964), " is not bound in the current context"),
            "Unbound Variable") : frame.$id), Screen1.Lit1694);
      boolean columnUnbound = column instanceof Package;
      // Four writes on the column, typed Lit1141. The lock panel below repeats the first four with
      // the same values.
      runtime.setAndCoercePropertyAndCheck$Ex(columnUnbound
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit822), " is not bound in the current context"),
            "Unbound Variable") : column, Screen1.Lit1141, Screen1.Lit45, Screen1.Lit1642, Screen1.Lit60);
      runtime.setAndCoercePropertyAndCheck$Ex(columnUnbound
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit822), " is not bound in the current context"),
            "Unbound Variable") : column, Screen1.Lit1141, Screen1.Lit24, Screen1.Lit106, Screen1.Lit60);
      runtime.setAndCoercePropertyAndCheck$Ex(columnUnbound
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit822), " is not bound in the current context"),
            "Unbound Variable") : column, Screen1.Lit1141, Screen1.Lit721, Screen1.Lit46, Screen1.Lit60);
      runtime.setAndCoercePropertyAndCheck$Ex(columnUnbound
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit822), " is not bound in the current context"),
            "Unbound Variable") : column, Screen1.Lit1141, Screen1.Lit1010, Screen1.Lit10, Screen1.Lit60);
      // Same styling call as in buildLayout, but it receives the column, the converted $color, and
      // $orientation.
      SimpleSymbol styleComponent = Screen1.Lit789;
      SimpleSymbol styleMethod = Screen1.Lit206;
      Object columnValue = columnUnbound
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit822), " is not bound in the current context"),
            "Unbound Variable") : column;
      Procedure applyToArgs = Scheme.applyToArgs;
      Object colorConverter = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit574, runtime.$Stthe$Mnnull$Mnvalue$St);
      Object color = $color;
      // Converts $color through the global procedure Lit574 before styling; an unbound $color
      // fails here, before the styling call is made.
      Object convertedColor = applyToArgs.apply2(colorConverter,
            color instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit626), " is not bound in the current context"),
            "Unbound Variable") : color);
      Object orientation = $orientation;
      runtime.callComponentMethod(styleComponent, styleMethod,
            LList.list3(columnValue, convertedColor,
            orientation instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit653), " is not bound in the current context"),
            "Unbound Variable") : orientation), Screen1.Lit1695);
      // Creates the time label in the column, named "*T-" plus the id, for example "*T-a1".
      runtime.callComponentMethod(Screen1.Lit1675, Screen1.Lit1596,
            LList.list3(columnUnbound
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit822), " is not bound in the current context"),
            "Unbound Variable") : column, "Label",
            runtime.callYailPrimitive(strings.string$Mnappend,
            LList.list2("*T-",
            frame.$id instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit964), " is not bound in the current context"),
            "Unbound Variable") : frame.$id), Screen1.Lit1696, "join")), Screen1.Lit1697);
      // Fetches the time label by the same joined name.
      Object timeLabel = runtime.callComponentMethod(Screen1.Lit1675, Screen1.Lit1602,
            LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
            LList.list2("*T-",
            frame.$id instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit964), " is not bound in the current context"),
            "Unbound Variable") : frame.$id), Screen1.Lit1698, "join")), Screen1.Lit1699);
      boolean timeLabelUnbound = timeLabel instanceof Package;
      // The time label starts with the fixed string "10:30:00" for Lit135.
      runtime.setAndCoercePropertyAndCheck$Ex(timeLabelUnbound
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit1700), " is not bound in the current context"),
            "Unbound Variable") : timeLabel, Screen1.Lit642, Screen1.Lit135, "10:30:00", Screen1.Lit133);
      // Copies the current Lit643 value of component Lit35 onto the label; the value is read once,
      // at this point.
      runtime.setAndCoercePropertyAndCheck$Ex(timeLabelUnbound
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit1700), " is not bound in the current context"),
            "Unbound Variable") : timeLabel, Screen1.Lit642, Screen1.Lit643,
            runtime.getProperty$1(Screen1.Lit35, Screen1.Lit643), Screen1.Lit60);
      // Lit718 here receives the entry id itself, whereas buildLayout fills the same property from
      // $timeFont.
      runtime.setAndCoercePropertyAndCheck$Ex(timeLabelUnbound
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit1700), " is not bound in the current context"),
            "Unbound Variable") : timeLabel, Screen1.Lit642, Screen1.Lit718,
            frame.$id instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit964), " is not bound in the current context"),
            "Unbound Variable") : frame.$id, Screen1.Lit133);
      // The value depends on processOrDelayed over two of the frame's procedures: any non-false
      // result picks Lit183, and false picks Lit174.
      runtime.setAndCoercePropertyAndCheck$Ex(timeLabelUnbound
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit1700), " is not bound in the current context"),
            "Unbound Variable") : timeLabel, Screen1.Lit642, Screen1.Lit1604,
            runtime.processOrDelayed$V(new Object[]{frame.lambda$Fn329, frame.lambda$Fn330}) != Boolean.FALSE
            ? Screen1.Lit183 : Screen1.Lit174, Screen1.Lit60);
      runtime.setAndCoercePropertyAndCheck$Ex(timeLabelUnbound
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit1700), " is not bound in the current context"),
            "Unbound Variable") : timeLabel, Screen1.Lit642, Screen1.Lit101, Boolean.TRUE, Screen1.Lit16);
      // Calls method Lit1704 on component Lit1703 with the time label and the single string
      // "0,0,10,0", which holds four comma-separated values.
      runtime.callComponentMethod(Screen1.Lit1703, Screen1.Lit1704,
            LList.list2(timeLabelUnbound
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit1700), " is not bound in the current context"),
            "Unbound Variable") : timeLabel, "0,0,10,0"), Screen1.Lit1705);
      // Creates the date label in the same column, named "*D-" plus the id; it is created after
      // the time label.
      runtime.callComponentMethod(Screen1.Lit1675, Screen1.Lit1596,
            LList.list3(columnUnbound
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit822), " is not bound in the current context"),
            "Unbound Variable") : column, "Label",
            runtime.callYailPrimitive(strings.string$Mnappend,
            LList.list2("*D-",
            frame.$id instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit964), " is not bound in the current context"),
            "Unbound Variable") : frame.$id), Screen1.Lit1706, "join")), Screen1.Lit1707);
      // Fetches the date label by the same joined name.
      Object dateLabel = runtime.callComponentMethod(Screen1.Lit1675, Screen1.Lit1602,
            LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
            LList.list2("*D-",
            frame.$id instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit964), " is not bound in the current context"),
            "Unbound Variable") : frame.$id), Screen1.Lit1708, "join")), Screen1.Lit1709);
      boolean dateLabelUnbound = dateLabel instanceof Package;
      // Copies Lit135 and then Lit643 from component Lit38, each read once at this point.
      runtime.setAndCoercePropertyAndCheck$Ex(dateLabelUnbound
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit1710), " is not bound in the current context"),
            "Unbound Variable") : dateLabel, Screen1.Lit642, Screen1.Lit135,
            runtime.getProperty$1(Screen1.Lit38, Screen1.Lit135), Screen1.Lit133);
      runtime.setAndCoercePropertyAndCheck$Ex(dateLabelUnbound
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit1710), " is not bound in the current context"),
            "Unbound Variable") : dateLabel, Screen1.Lit642, Screen1.Lit643,
            runtime.getProperty$1(Screen1.Lit38, Screen1.Lit643), Screen1.Lit60);
      // Like the time label, the date label's Lit718 receives the entry id.
      runtime.setAndCoercePropertyAndCheck$Ex(dateLabelUnbound
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit1710), " is not bound in the current context"),
            "Unbound Variable") : dateLabel, Screen1.Lit642, Screen1.Lit718,
            frame.$id instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit964), " is not bound in the current context"),
            "Unbound Variable") : frame.$id, Screen1.Lit133);
      // A second processOrDelayed over the frame's other two procedures chooses between Lit1065
      // and Lit331.
      runtime.setAndCoercePropertyAndCheck$Ex(dateLabelUnbound
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit1710), " is not bound in the current context"),
            "Unbound Variable") : dateLabel, Screen1.Lit642, Screen1.Lit1604,
            runtime.processOrDelayed$V(new Object[]{frame.lambda$Fn331, frame.lambda$Fn332}) != Boolean.FALSE
            ? Screen1.Lit1065 : Screen1.Lit331, Screen1.Lit60);
      // Sets Lit101 to true on the date label, as on the time label.
      runtime.setAndCoercePropertyAndCheck$Ex(dateLabelUnbound
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit1710), " is not bound in the current context"),
            "Unbound Variable") : dateLabel, Screen1.Lit642, Screen1.Lit101, Boolean.TRUE, Screen1.Lit16);
      // Locked entries get a translucent overlay with a lock image
      if (runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit200, runtime.$Stthe$Mnnull$Mnvalue$St)
            == Boolean.FALSE && runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
            LList.list2(details instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit1005), " is not bound in the current context"),
            "Unbound Variable") : details, Screen1.Lit21), Screen1.Lit1713, "select list item") != Boolean.FALSE) {
         // The enclosing block runs only when the global Lit200 is exactly Boolean.FALSE and the
         // details element at Lit21 is anything other than false. An unbound Lit200 reads as the
         // null value, which is not Boolean.FALSE, so the overlay is skipped. Inside the block, a
         // VerticalArrangement named "*Lock-" plus the id is created in the card, beside the
         // column.
         runtime.callComponentMethod(Screen1.Lit1675, Screen1.Lit1596,
               LList.list3(cardUnbound
               ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
               runtime.getDisplayRepresentation(Screen1.Lit1685), " is not bound in the current context"),
               "Unbound Variable") : card, "VerticalArrangement",
               runtime.callYailPrimitive(strings.string$Mnappend,
               LList.list2("*Lock-",
               frame.$id instanceof Package
               ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
               runtime.getDisplayRepresentation(Screen1.Lit964), " is not bound in the current context"),
               "Unbound Variable") : frame.$id), Screen1.Lit1714, "join")), Screen1.Lit1715);
         // Fetches the lock panel by its joined name.
         Object lockPanel = runtime.callComponentMethod(Screen1.Lit1675, Screen1.Lit1602,
               LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
               LList.list2("*Lock-",
               frame.$id instanceof Package
               ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
               runtime.getDisplayRepresentation(Screen1.Lit964), " is not bound in the current context"),
               "Unbound Variable") : frame.$id), Screen1.Lit1716, "join")), Screen1.Lit1717);
         boolean lockPanelUnbound = lockPanel instanceof Package;
         // The same four writes as the column, so the panel matches the column's layout values.
         runtime.setAndCoercePropertyAndCheck$Ex(lockPanelUnbound
               ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
               runtime.getDisplayRepresentation(Screen1.Lit1718), " is not bound in the current context"),
               "Unbound Variable") : lockPanel, Screen1.Lit1141, Screen1.Lit45, Screen1.Lit1642, Screen1.Lit60);
         runtime.setAndCoercePropertyAndCheck$Ex(lockPanelUnbound
               ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
               runtime.getDisplayRepresentation(Screen1.Lit1718), " is not bound in the current context"),
               "Unbound Variable") : lockPanel, Screen1.Lit1141, Screen1.Lit24, Screen1.Lit106, Screen1.Lit60);
         runtime.setAndCoercePropertyAndCheck$Ex(lockPanelUnbound
               ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
               runtime.getDisplayRepresentation(Screen1.Lit1718), " is not bound in the current context"),
               "Unbound Variable") : lockPanel, Screen1.Lit1141, Screen1.Lit721, Screen1.Lit46, Screen1.Lit60);
         runtime.setAndCoercePropertyAndCheck$Ex(lockPanelUnbound
               ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
               runtime.getDisplayRepresentation(Screen1.Lit1718), " is not bound in the current context"),
               "Unbound Variable") : lockPanel, Screen1.Lit1141, Screen1.Lit1010, Screen1.Lit10, Screen1.Lit60);
         // Lit630 receives the string "1677721600", which the runtime coerces as type Lit60.
         runtime.setAndCoercePropertyAndCheck$Ex(lockPanelUnbound
               ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
               runtime.getDisplayRepresentation(Screen1.Lit1718), " is not bound in the current context"),
               "Unbound Variable") : lockPanel, Screen1.Lit1141, Screen1.Lit630, "1677721600", Screen1.Lit60);
         // Component and method for the next call, which receives the lock panel and a joined
         // string.
         SimpleSymbol helperComponent = Screen1.Lit1703;
         SimpleSymbol helperMethod = Screen1.Lit1719;
         Object lockPanelValue = lockPanelUnbound
               ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
               runtime.getDisplayRepresentation(Screen1.Lit1718), " is not bound in the current context"),
               "Unbound Variable") : lockPanel;
         // The join below reads the whole chain starting from parts.
         ModuleMethod stringAppend = strings.string$Mnappend;
         // Builds the list "-128", ",", "0", ",", "0", ",", "0"
         Pair parts = LList.list1("-128");
         // Each chain call appends after the given tail and returns the new tail. The return value
         // is dropped, but parts still points at the head, so the list is "-128", ",", "0", ",",
         // "0", ",", "0".
         LList.chain1(LList.chain1(LList.chain4(parts, ",", "0", ",", "0"), ","), "0");
         // The join concatenates the seven parts into "-128,0,0,0", which is passed with the panel
         // to method Lit1719.
         runtime.callComponentMethod(helperComponent, helperMethod,
               LList.list2(lockPanelValue, runtime.callYailPrimitive(stringAppend, parts, Screen1.Lit1720, "join")),
               Screen1.Lit1721);
         // Creates an Image inside the lock panel, named "*LI-" plus the id.
         runtime.callComponentMethod(Screen1.Lit1675, Screen1.Lit1596,
               LList.list3(lockPanelUnbound
               ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
               runtime.getDisplayRepresentation(Screen1.Lit1718), " is not bound in the current context"),
               "Unbound Variable") : lockPanel, "Image",
               runtime.callYailPrimitive(strings.string$Mnappend,
               LList.list2("*LI-",
               frame.$id instanceof Package
               ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
               runtime.getDisplayRepresentation(Screen1.Lit964), " is not bound in the current context"),
               "Unbound Variable") : frame.$id), Screen1.Lit1722, "join")), Screen1.Lit1723);
         // Fetches the image by its joined name.
         Object lockImage = runtime.callComponentMethod(Screen1.Lit1675, Screen1.Lit1602,
               LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
               LList.list2("*LI-",
               frame.$id instanceof Package
               ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
               runtime.getDisplayRepresentation(Screen1.Lit964), " is not bound in the current context"),
               "Unbound Variable") : frame.$id), Screen1.Lit1724, "join")), Screen1.Lit1725);
         boolean lockImageUnbound = lockImage instanceof Package;
         // Sets the image's Lit1060 to the asset name "lock.png", then sets two numeric
         // properties.
         runtime.setAndCoercePropertyAndCheck$Ex(lockImageUnbound
               ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
               runtime.getDisplayRepresentation(Screen1.Lit1726), " is not bound in the current context"),
               "Unbound Variable") : lockImage, Screen1.Lit1727, Screen1.Lit1060, "lock.png", Screen1.Lit133);
         runtime.setAndCoercePropertyAndCheck$Ex(lockImageUnbound
               ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
               runtime.getDisplayRepresentation(Screen1.Lit1726), " is not bound in the current context"),
               "Unbound Variable") : lockImage, Screen1.Lit1727, Screen1.Lit45, Screen1.Lit450, Screen1.Lit60);
         runtime.setAndCoercePropertyAndCheck$Ex(lockImageUnbound
               ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
               runtime.getDisplayRepresentation(Screen1.Lit1726), " is not bound in the current context"),
               "Unbound Variable") : lockImage, Screen1.Lit1727, Screen1.Lit24, Screen1.Lit59, Screen1.Lit60);
      }
      // Move on to the next template arrangement once enough items are shown
      ModuleMethod equal = runtime.yail$Mnequal$Qu;
      // Same rotation as in buildLayout, but over Lit1674, Lit1664 and Lit1665 with
      // $כמות_תבניות_להצגה. It also runs when the lock block is skipped.
      Object currentTemplate = $תבנית_ליצירה;
      SimpleSymbol nextTemplate;
      // While the template is Lit1674, reaching Lit46 moves to Lit1664; otherwise the same
      // arrangement is kept.
      if (runtime.callYailPrimitive(equal,
            LList.list2(currentTemplate instanceof Package
            ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.Lit1638), " is not bound in the current context"),
            "Unbound Variable") : currentTemplate, runtime.lookupInCurrentFormEnvironment(Screen1.Lit1674)), Screen1.Lit1728,
            "=") != Boolean.FALSE) {
         if (runtime.callYailPrimitive(Scheme.numGEq, LList.list2($כמות_תבניות_להצגה, Screen1.Lit46),
               Screen1.Lit1729, ">=") != Boolean.FALSE) {
            nextTemplate = Screen1.Lit1664;
         } else {
            nextTemplate = Screen1.Lit1674;
         }
      } else {
         ModuleMethod secondEqual = runtime.yail$Mnequal$Qu;
         Object secondTemplate = $תבנית_ליצירה;
         // Only Lit1664 with a count of at least Lit10 moves on, to Lit1665. Every other template,
         // including Lit1665 itself, returns to Lit1674.
         if (runtime.callYailPrimitive(secondEqual,
               LList.list2(secondTemplate instanceof Package
               ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
               runtime.getDisplayRepresentation(Screen1.Lit1638), " is not bound in the current context"),
               "Unbound Variable") : secondTemplate, runtime.lookupInCurrentFormEnvironment(Screen1.Lit1664)),
               Screen1.Lit1730, "=") != Boolean.FALSE && runtime.callYailPrimitive(Scheme.numGEq,
               LList.list2($כמות_תבניות_להצגה, Screen1.Lit10), Screen1.Lit1731, ">=")
               != Boolean.FALSE) {
            nextTemplate = Screen1.Lit1665;
         } else {
            nextTemplate = Screen1.Lit1674;
         }
      }
      // Stores the component for the next entry; the count is left unchanged.
      $תבנית_ליצירה = runtime.lookupInCurrentFormEnvironment(nextTemplate);
   }

   /**
    * Kawa invokes this for zero-argument ModuleMethods of this body. Selectors 39, 41 and 42
    * return the comparison results, and any other selector is passed to ModuleBody.
    */
   @Override
   public Object apply0(ModuleMethod var1) throws Throwable {
      switch(var1.selector) {
      case 39:
         return this.orientationNotEqual();
      case 41:
         return this.colorNotEqual();
      case 42:
         return this.orientationNotEqualB();
      default:
         return super.apply0(var1);
      }
   }

   /**
    * Both one-argument procedures return Values.empty, because the builders produce no value.
    * Selectors other than 40 and 43 go to ModuleBody.
    */
   @Override
   public Object apply1(ModuleMethod var1, Object var2) throws Throwable {
      switch(var1.selector) {
      case 40:
         this.buildLayout(var2);
         return Values.empty;
      case 43:
         this.lambda329proc(var2);
         return Values.empty;
      default:
         return super.apply1(var1, var2);
      }
   }

   /**
    * Kawa calls this to check a zero-argument call before applying it.
    */
   @Override
   public int match0(ModuleMethod var1, CallContext var2) {
      switch(var1.selector) {
      case 39:
      case 41:
      case 42:
         // Storing the method with pc 0 and returning 0 tells Kawa the call matched with no
         // arguments; the stored method is then applied through apply0.
         var2.proc = var1;
         var2.pc = 0;
         return 0;
      default:
         return super.match0(var1, var2);
      }
   }

   /**
    * Kawa calls this to check a one-argument call before applying it.
    */
   @Override
   public int match1(ModuleMethod var1, Object var2, CallContext var3) {
      switch(var1.selector) {
      case 40:
      case 43:
         // The single argument is kept in value1 and pc is set to 1, so that it reaches apply1 for
         // the two builder selectors.
         var3.value1 = var2;
         var3.proc = var1;
         var3.pc = 1;
         return 0;
      default:
         return super.match1(var1, var2, var3);
      }
   }
}

/*
 * Builds parts of a form's layout at run time from shared frame state. lambda340 adds a
 * HorizontalArrangement row with a label to a row template. lambda346proc adds a MiredexCardView
 * card to a card template, with a column, title and detail labels, and an optional lock overlay.
 * Both builders create each child through component method Lit1596, fetch it again by the same
 * generated name through Lit1602, and then set its properties. Each call ends by moving its
 * template field to the next of three form-bound containers, chosen from the count fields. Smaller
 * procedures compare globals with fields or properties using yail not-equal, or pass one value to
 * method Lit1635; Kawa reaches the procedures through ModuleMethod selectors 48 to 52, which
 * match0/match1 accept and apply0/apply1 dispatch.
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
 * A Kawa ModuleBody used as a shared frame. Its fields are read by the procedures below.
 * lambda346proc also stores this instance in the staticLink of a nested frame, so that frame's
 * procedures point back at it.
 */
public class Screen1$frame22 extends ModuleBody {
    /**
     * Only read in this class: lambda342 compares it with global Lit1670, and lambda346proc passes
     * it through the global procedure Lit574 before styling each card column.
     */
    Object $color;
    /**
     * The card-side orientation value: lambda343 compares it with global Lit619, and lambda346proc
     * passes it as the third argument of the Lit789.Lit206 call.
     */
    Object $orientation;
    /**
     * Plays the same role for the rows built by lambda340 and is the value checked by lambda337;
     * it is never assigned in this class.
     */
    Object $orientation$1;
    /**
     * Copied into property Lit718 of the time label that each lambda340 call creates, so every row
     * uses the value held here at call time.
     */
    Object $timeFont;
    /**
     * Threshold for the card template rotation in lambda346proc: it leaves the first template only
     * when this is at least Lit46, and the second only when it is at least Lit10.
     */
    IntNum $כמות_תבניות_להצגה;
    /**
     * The same threshold for the row template rotation in lambda340, compared with the same two
     * constants Lit46 and Lit10.
     */
    IntNum $כמות_תבניות_להצגה$1;
    /**
     * Holds the container object the next card is created in. lambda346proc reads it as the parent
     * before building and replaces it at the end, so it has to hold a container before the first
     * call.
     */
    Object $תבנית_ליצירה;
    /**
     * Holds the container the next row is created in; lambda340 reads it as the parent and
     * rewrites it once the row is finished.
     */
    Object $תבנית_ליצירה$1;

    /**
     * A zero-argument procedure with selector 48, which apply0 routes to lambda337.
     */
    final ModuleMethod lambda$Fn336 = new ModuleMethod(this, 48, null, 0);

    /**
     * 4097 packs a minimum and a maximum argument count of one each in Kawa's encoding. Selector
     * 49 reaches the row builder lambda340 through match1 and apply1.
     */
    final ModuleMethod lambda$Fn339 = new ModuleMethod(this, 49, null, 4097);

    /**
     * Selector 50, which apply0 dispatches to lambda342.
     */
    final ModuleMethod lambda$Fn341 = new ModuleMethod(this, 50, null, 0);

    /**
     * Selector 51, which apply0 dispatches to lambda343.
     */
    final ModuleMethod lambda$Fn342 = new ModuleMethod(this, 51, null, 0);

    /**
     * Named by Screen1.Lit668 and taking exactly one argument. Selector 52 reaches the card
     * builder lambda346proc.
     */
    final ModuleMethod proc$Fn345 = new ModuleMethod(this, 52, Screen1.Lit668, 4097);

    /**
     * Applies the yail not-equal primitive to global Lit1615 and property Lit24 of component Lit0,
     * so the result is true when they differ. A missing global is read as the-null-value instead
     * of raising an error.
     */
    static Object lambda336() throws Throwable {
        return runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit1615, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.getProperty$1(Screen1.Lit0, Screen1.Lit24)), Screen1.Lit1742, "=");
    }

    /**
     * True when global Lit1629 differs from the constant Lit21; lambda344 runs the same test
     * against Lit46.
     */
    static Object lambda338() throws Throwable {
        return runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit1629, runtime.$Stthe$Mnnull$Mnvalue$St), Screen1.Lit21), Screen1.Lit1744, "not =");
    }

    /**
     * Calls method Lit1635 on component Lit820 with the single argument. If the argument is a
     * java.lang.Package instance, it is treated as unbound: signalRuntimeError reports Lit964 as
     * not bound instead of making the call. The same guard wraps every variable read in this
     * class.
     */
    public static Object lambda339proc(Object value) throws Throwable {
        return runtime.callComponentMethod(Screen1.Lit820, Screen1.Lit1635, LList.list1(value instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit964), " is not bound in the current context"), "Unbound Variable") : value), Screen1.Lit1746);
    }

    /**
     * The instance-side orientation check: compares this frame's $orientation$1 with global Lit619
     * through yail not-equal, running the unbound guard on the field first.
     */
    Object lambda337() throws Throwable {
        return runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu, LList.list2(this.$orientation$1 instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit653), " is not bound in the current context"), "Unbound Variable") : this.$orientation$1, runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit619, runtime.$Stthe$Mnnull$Mnvalue$St)), Screen1.Lit1743, "=");
    }

    /**
     * Adds one row. The argument serves both as the new component's name and as the index into
     * global list Lit481, so it must be a valid position in that list. For example, an argument of
     * 3 names the row 3 and takes item 3 of Lit481 as rowColor.
     */
    void lambda340(Object component) throws Throwable {
        // Lit1596 receives the parent, the type name and the child's name. The next step looks the
        // child up by that same name through Lit1602, so the two names must stay identical.
        runtime.callComponentMethod(Screen1.Lit820, Screen1.Lit1596, LList.list3(this.$תבנית_ליצירה$1 instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1638), " is not bound in the current context"), "Unbound Variable") : this.$תבנית_ליצירה$1, "HorizontalArrangement", component instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1410), " is not bound in the current context"), "Unbound Variable") : component), Screen1.Lit1748);
        // The component object returned here is the target of every setter and call that follows
        // for this row.
        Object row = runtime.callComponentMethod(Screen1.Lit820, Screen1.Lit1602, LList.list1(component instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1410), " is not bound in the current context"), "Unbound Variable") : component), Screen1.Lit1749);
        // rowColor is used only once, in the Lit789 styling call, after being passed through the
        // global procedure Lit574.
        Object rowColor = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit481, runtime.$Stthe$Mnnull$Mnvalue$St), component instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1410), " is not bound in the current context"), "Unbound Variable") : component), Screen1.Lit1750, "select list item");
        // Each setter receives the component, its type symbol Lit634, the property symbol, the
        // value, and the type the value is coerced to.
        runtime.setAndCoercePropertyAndCheck$Ex(row instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1449), " is not bound in the current context"), "Unbound Variable") : row, Screen1.Lit634, Screen1.Lit45, Screen1.Lit1642, Screen1.Lit60);
        runtime.setAndCoercePropertyAndCheck$Ex(row instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1449), " is not bound in the current context"), "Unbound Variable") : row, Screen1.Lit634, Screen1.Lit24, Screen1.Lit1343, Screen1.Lit60);
        // Three boolean properties are switched on. Lit101 is the same property that the time
        // label later sets to false.
        runtime.setAndCoercePropertyAndCheck$Ex(row instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1449), " is not bound in the current context"), "Unbound Variable") : row, Screen1.Lit634, Screen1.Lit1643, Boolean.TRUE, Screen1.Lit16);
        runtime.setAndCoercePropertyAndCheck$Ex(row instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1449), " is not bound in the current context"), "Unbound Variable") : row, Screen1.Lit634, Screen1.Lit1644, Boolean.TRUE, Screen1.Lit16);
        runtime.setAndCoercePropertyAndCheck$Ex(row instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1449), " is not bound in the current context"), "Unbound Variable") : row, Screen1.Lit634, Screen1.Lit101, Boolean.TRUE, Screen1.Lit16);
        // Lit721 and Lit1010 receive Lit46 and Lit10, the same constants used as thresholds in the
        // rotation below. The card column and the lock overlay repeat this pair.
        runtime.setAndCoercePropertyAndCheck$Ex(row instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1449), " is not bound in the current context"), "Unbound Variable") : row, Screen1.Lit634, Screen1.Lit721, Screen1.Lit46, Screen1.Lit60);
        runtime.setAndCoercePropertyAndCheck$Ex(row instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1449), " is not bound in the current context"), "Unbound Variable") : row, Screen1.Lit634, Screen1.Lit1010, Screen1.Lit10, Screen1.Lit60);
        // Styles the row through Lit789's method Lit206 with three arguments: the row, the result
        // of the global procedure Lit574 applied to rowColor, and $orientation$1. The call goes
        // through Scheme.applyToArgs, so the global must hold something that can be applied.
        runtime.callComponentMethod(Screen1.Lit789, Screen1.Lit206, LList.list3(row instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1449), " is not bound in the current context"), "Unbound Variable") : row, Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit574, runtime.$Stthe$Mnnull$Mnvalue$St), rowColor instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1234), " is not bound in the current context"), "Unbound Variable") : rowColor), this.$orientation$1 instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit653), " is not bound in the current context"), "Unbound Variable") : this.$orientation$1), Screen1.Lit1751);
        // Adds a Label inside the row named "L" followed by the argument, for example L3 for 3.
        // The lookup on the next line rebuilds this same string.
        runtime.callComponentMethod(Screen1.Lit820, Screen1.Lit1596, LList.list3(row instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1449), " is not bound in the current context"), "Unbound Variable") : row, "Label", runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("L", component instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1410), " is not bound in the current context"), "Unbound Variable") : component), Screen1.Lit1752, "join")), Screen1.Lit1753);
        Object timeLabel = runtime.callComponentMethod(Screen1.Lit820, Screen1.Lit1602, LList.list1(runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("L", component instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1410), " is not bound in the current context"), "Unbound Variable") : component), Screen1.Lit1754, "join")), Screen1.Lit1755);
        // The label starts with the literal text 10:30:00 under property Lit135; the card title
        // labels set the same literal.
        runtime.setAndCoercePropertyAndCheck$Ex(timeLabel instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1650), " is not bound in the current context"), "Unbound Variable") : timeLabel, Screen1.Lit642, Screen1.Lit135, "10:30:00", Screen1.Lit133);
        runtime.setAndCoercePropertyAndCheck$Ex(timeLabel instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1650), " is not bound in the current context"), "Unbound Variable") : timeLabel, Screen1.Lit642, Screen1.Lit643, Screen1.Lit59, Screen1.Lit60);
        runtime.setAndCoercePropertyAndCheck$Ex(timeLabel instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1650), " is not bound in the current context"), "Unbound Variable") : timeLabel, Screen1.Lit642, Screen1.Lit1604, Screen1.Lit152, Screen1.Lit60);
        runtime.setAndCoercePropertyAndCheck$Ex(timeLabel instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1650), " is not bound in the current context"), "Unbound Variable") : timeLabel, Screen1.Lit642, Screen1.Lit718, this.$timeFont instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1651), " is not bound in the current context"), "Unbound Variable") : this.$timeFont, Screen1.Lit133);
        // Property Lit101 is set to false here, whereas the row and both card labels set it to
        // true.
        runtime.setAndCoercePropertyAndCheck$Ex(timeLabel instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1650), " is not bound in the current context"), "Unbound Variable") : timeLabel, Screen1.Lit642, Screen1.Lit101, Boolean.FALSE, Screen1.Lit16);
        // choose the template the next row is created in
        SimpleSymbol nextTemplate = Screen1.Lit1631;
        // The template field holds a component object, not a symbol, so it is compared with the
        // object currently bound to Lit1631 in the form environment.
        Object currentTemplate = this.$תבנית_ליצירה$1 instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1638), " is not bound in the current context"), "Unbound Variable") : this.$תבנית_ליצירה$1;
        Object firstTemplate = runtime.lookupInCurrentFormEnvironment(Screen1.Lit1631);
        Object isFirstTemplate = runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(currentTemplate, firstTemplate), Screen1.Lit1756, "=");
        // Rotation rule: from the first template, move to Lit1622 only when $כמות_תבניות_להצגה$1
        // is at least Lit46; from Lit1622, move to Lit1623 only when it is at least Lit10; every
        // other case falls back to Lit1631.
        if (isFirstTemplate != Boolean.FALSE) {
            // Trace: if the count is below Lit46, nextTemplate stays Lit1631, so every row keeps
            // going into the first template.
            Object enoughTemplates = runtime.callYailPrimitive(Scheme.numGEq, LList.list2(this.$כמות_תבניות_להצגה$1, Screen1.Lit46), Screen1.Lit1757, ">=");
            if (enoughTemplates != Boolean.FALSE) {
                nextTemplate = Screen1.Lit1622;
            }
        } else {
            // The field is read again with the same guard. Nothing between the two reads changes
            // it, so this yields the same object as currentTemplate.
            Object currentTemplateAgain = this.$תבנית_ליצירה$1 instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1638), " is not bound in the current context"), "Unbound Variable") : this.$תבנית_ליצירה$1;
            Object secondTemplate = runtime.lookupInCurrentFormEnvironment(Screen1.Lit1622);
            Object isSecondTemplate = runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(currentTemplateAgain, secondTemplate), Screen1.Lit1758, "=");
            // Trace: the current template is Lit1622 but the count is below Lit10, so nextTemplate
            // keeps Lit1631 and the next row returns to the first template. If Lit1623 is current,
            // neither test matches and the result is the same.
            if (isSecondTemplate != Boolean.FALSE) {
                Object enoughTemplates = runtime.callYailPrimitive(Scheme.numGEq, LList.list2(this.$כמות_תבניות_להצגה$1, Screen1.Lit10), Screen1.Lit1759, ">=");
                if (enoughTemplates != Boolean.FALSE) {
                    nextTemplate = Screen1.Lit1623;
                }
            }
        }
        // Stores the looked-up component rather than the symbol, so the equality tests at the
        // start of this section compare objects on the next call.
        this.$תבנית_ליצירה$1 = runtime.lookupInCurrentFormEnvironment(nextTemplate);
    }

    /**
     * The same check as lambda336, with a different location constant: true when global Lit1615
     * differs from property Lit24 of Lit0.
     */
    static Object lambda341() throws Throwable {
        return runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit1615, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.getProperty$1(Screen1.Lit0, Screen1.Lit24)), Screen1.Lit1769, "=");
    }

    /**
     * True when global Lit1670 differs from this frame's $color; the field goes through the
     * unbound guard first.
     */
    Object lambda342() throws Throwable {
        return runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit1670, runtime.$Stthe$Mnnull$Mnvalue$St), this.$color instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit626), " is not bound in the current context"), "Unbound Variable") : this.$color), Screen1.Lit1770, "=");
    }

    /**
     * True when global Lit1629 differs from Lit46, the counterpart of lambda338's test against
     * Lit21.
     */
    static Object lambda344() throws Throwable {
        return runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit1629, runtime.$Stthe$Mnnull$Mnvalue$St), Screen1.Lit46), Screen1.Lit1772, "not =");
    }

    /**
     * Counterpart of lambda339proc that calls method Lit1635 on component Lit1675 instead of
     * Lit820. The card builder also creates and fetches its children through Lit1675.
     */
    public static Object lambda345proc(Object value) throws Throwable {
        return runtime.callComponentMethod(Screen1.Lit1675, Screen1.Lit1635, LList.list1(value instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit964), " is not bound in the current context"), "Unbound Variable") : value), Screen1.Lit1774);
    }

    /**
     * True when $orientation differs from global Lit619; this is the card-side version of
     * lambda337.
     */
    Object lambda343() throws Throwable {
        return runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu, LList.list2(this.$orientation instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit653), " is not bound in the current context"), "Unbound Variable") : this.$orientation, runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit619, runtime.$Stthe$Mnnull$Mnvalue$St)), Screen1.Lit1771, "=");
    }

    /**
     * Builds one card from an entry list. Item Lit21 gives the id used in every child name, and
     * item Lit46 gives a data list whose item Lit21 decides the lock overlay. The card holds a
     * column named by the bare id, which holds title and detail labels; the card can also hold a
     * lock overlay containing an image.
     */
    public void lambda346proc(Object component) throws Throwable {
        // A fresh nested frame for each call holds $id, so its procedures lambda$Fn346 to
        // lambda$Fn349 see this entry's id. staticLink points them back at this frame.
        Screen1$frame22$1frame23 frame = new Screen1$frame22$1frame23();
        frame.staticLink = this;
        // Both items are read up front; entryData is used only inside the lock branch.
        Object entryId = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(component instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit657), " is not bound in the current context"), "Unbound Variable") : component, Screen1.Lit21), Screen1.Lit1776, "select list item");
        Object entryData = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(component instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit657), " is not bound in the current context"), "Unbound Variable") : component, Screen1.Lit46), Screen1.Lit1777, "select list item");
        frame.$id = entryId;
        // Creates a MiredexCardView named "*C-" plus the id, for example *C-7 for id 7, inside the
        // current card template. Two entries with the same id would produce the same child names.
        runtime.callComponentMethod(Screen1.Lit1675, Screen1.Lit1596, LList.list3(this.$תבנית_ליצירה instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1638), " is not bound in the current context"), "Unbound Variable") : this.$תבנית_ליצירה, "com.google.appinventor.components.runtime.MiredexCardView", runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("*C-", frame.$id instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit964), " is not bound in the current context"), "Unbound Variable") : frame.$id), Screen1.Lit1778, "join")), Screen1.Lit1779);
        // Rebuilds the identical "*C-" name to fetch the card just created.
        Object card = runtime.callComponentMethod(Screen1.Lit1675, Screen1.Lit1602, LList.list1(runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("*C-", frame.$id instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit964), " is not bound in the current context"), "Unbound Variable") : frame.$id), Screen1.Lit1780, "join")), Screen1.Lit1781);
        // Card properties use type symbol Lit922; Lit1686 through Lit1689 all receive Lit29.
        runtime.setAndCoercePropertyAndCheck$Ex(card instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1685), " is not bound in the current context"), "Unbound Variable") : card, Screen1.Lit922, Screen1.Lit1686, Screen1.Lit29, Screen1.Lit60);
        runtime.setAndCoercePropertyAndCheck$Ex(card instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1685), " is not bound in the current context"), "Unbound Variable") : card, Screen1.Lit922, Screen1.Lit1687, Screen1.Lit29, Screen1.Lit60);
        runtime.setAndCoercePropertyAndCheck$Ex(card instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1685), " is not bound in the current context"), "Unbound Variable") : card, Screen1.Lit922, Screen1.Lit1688, Screen1.Lit29, Screen1.Lit60);
        runtime.setAndCoercePropertyAndCheck$Ex(card instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1685), " is not bound in the current context"), "Unbound Variable") : card, Screen1.Lit922, Screen1.Lit1689, Screen1.Lit29, Screen1.Lit60);
        runtime.setAndCoercePropertyAndCheck$Ex(card instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1685), " is not bound in the current context"), "Unbound Variable") : card, Screen1.Lit922, Screen1.Lit45, Screen1.Lit1642, Screen1.Lit60);
        runtime.setAndCoercePropertyAndCheck$Ex(card instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1685), " is not bound in the current context"), "Unbound Variable") : card, Screen1.Lit922, Screen1.Lit24, Screen1.Lit1690, Screen1.Lit60);
        runtime.setAndCoercePropertyAndCheck$Ex(card instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1685), " is not bound in the current context"), "Unbound Variable") : card, Screen1.Lit922, Screen1.Lit1691, Screen1.Lit331, Screen1.Lit60);
        runtime.setAndCoercePropertyAndCheck$Ex(card instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1685), " is not bound in the current context"), "Unbound Variable") : card, Screen1.Lit922, Screen1.Lit1692, Boolean.TRUE, Screen1.Lit16);
        // Unlike every other child this method creates, the column's name is the bare id with no
        // prefix.
        runtime.callComponentMethod(Screen1.Lit1675, Screen1.Lit1596, LList.list3(card instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1685), " is not bound in the current context"), "Unbound Variable") : card, "VerticalArrangement", frame.$id instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit964), " is not bound in the current context"), "Unbound Variable") : frame.$id), Screen1.Lit1782);
        Object column = runtime.callComponentMethod(Screen1.Lit1675, Screen1.Lit1602, LList.list1(frame.$id instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit964), " is not bound in the current context"), "Unbound Variable") : frame.$id), Screen1.Lit1783);
        runtime.setAndCoercePropertyAndCheck$Ex(column instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit822), " is not bound in the current context"), "Unbound Variable") : column, Screen1.Lit1141, Screen1.Lit45, Screen1.Lit1642, Screen1.Lit60);
        runtime.setAndCoercePropertyAndCheck$Ex(column instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit822), " is not bound in the current context"), "Unbound Variable") : column, Screen1.Lit1141, Screen1.Lit24, Screen1.Lit106, Screen1.Lit60);
        runtime.setAndCoercePropertyAndCheck$Ex(column instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit822), " is not bound in the current context"), "Unbound Variable") : column, Screen1.Lit1141, Screen1.Lit721, Screen1.Lit46, Screen1.Lit60);
        runtime.setAndCoercePropertyAndCheck$Ex(column instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit822), " is not bound in the current context"), "Unbound Variable") : column, Screen1.Lit1141, Screen1.Lit1010, Screen1.Lit10, Screen1.Lit60);
        // The column, the colour procedure and the colour are resolved into locals before the
        // styling call. The call matches the row's in lambda340 but uses $color and $orientation.
        Object columnValue = column instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit822), " is not bound in the current context"), "Unbound Variable") : column;
        Procedure applyToArgs = Scheme.applyToArgs;
        Object colorProcedure = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit574, runtime.$Stthe$Mnnull$Mnvalue$St);
        Object colorValue = this.$color instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit626), " is not bound in the current context"), "Unbound Variable") : this.$color;
        runtime.callComponentMethod(Screen1.Lit789, Screen1.Lit206, LList.list3(columnValue, applyToArgs.apply2(colorProcedure, colorValue), this.$orientation instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit653), " is not bound in the current context"), "Unbound Variable") : this.$orientation), Screen1.Lit1784);
        // Title label named "*T-" plus the id, for example *T-7, added to the column rather than
        // to the card.
        runtime.callComponentMethod(Screen1.Lit1675, Screen1.Lit1596, LList.list3(column instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit822), " is not bound in the current context"), "Unbound Variable") : column, "Label", runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("*T-", frame.$id instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit964), " is not bound in the current context"), "Unbound Variable") : frame.$id), Screen1.Lit1785, "join")), Screen1.Lit1786);
        Object titleLabel = runtime.callComponentMethod(Screen1.Lit1675, Screen1.Lit1602, LList.list1(runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("*T-", frame.$id instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit964), " is not bound in the current context"), "Unbound Variable") : frame.$id), Screen1.Lit1787, "join")), Screen1.Lit1788);
        // The text starts as 10:30:00, property Lit643 is copied from component Lit35, and Lit718
        // receives the id itself.
        runtime.setAndCoercePropertyAndCheck$Ex(titleLabel instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1700), " is not bound in the current context"), "Unbound Variable") : titleLabel, Screen1.Lit642, Screen1.Lit135, "10:30:00", Screen1.Lit133);
        runtime.setAndCoercePropertyAndCheck$Ex(titleLabel instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1700), " is not bound in the current context"), "Unbound Variable") : titleLabel, Screen1.Lit642, Screen1.Lit643, runtime.getProperty$1(Screen1.Lit35, Screen1.Lit643), Screen1.Lit60);
        runtime.setAndCoercePropertyAndCheck$Ex(titleLabel instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1700), " is not bound in the current context"), "Unbound Variable") : titleLabel, Screen1.Lit642, Screen1.Lit718, frame.$id instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit964), " is not bound in the current context"), "Unbound Variable") : frame.$id, Screen1.Lit133);
        // Lit1604 becomes Lit183 unless the result over the nested frame's lambda$Fn346 and
        // lambda$Fn347 is false, in which case it is Lit174. The procedures are passed
        // unevaluated, so processOrDelayed$V decides when they run.
        runtime.setAndCoercePropertyAndCheck$Ex(titleLabel instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1700), " is not bound in the current context"), "Unbound Variable") : titleLabel, Screen1.Lit642, Screen1.Lit1604, runtime.processOrDelayed$V(new Object[]{frame.lambda$Fn346, frame.lambda$Fn347}) != Boolean.FALSE ? Screen1.Lit183 : Screen1.Lit174, Screen1.Lit60);
        runtime.setAndCoercePropertyAndCheck$Ex(titleLabel instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1700), " is not bound in the current context"), "Unbound Variable") : titleLabel, Screen1.Lit642, Screen1.Lit101, Boolean.TRUE, Screen1.Lit16);
        // Calls Lit1703's method Lit1704 with the title label and the literal string 0,0,10,0.
        runtime.callComponentMethod(Screen1.Lit1703, Screen1.Lit1704, LList.list2(titleLabel instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1700), " is not bound in the current context"), "Unbound Variable") : titleLabel, "0,0,10,0"), Screen1.Lit1791);
        // Detail label named "*D-" plus the id, for example *D-7, also added to the column.
        runtime.callComponentMethod(Screen1.Lit1675, Screen1.Lit1596, LList.list3(column instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit822), " is not bound in the current context"), "Unbound Variable") : column, "Label", runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("*D-", frame.$id instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit964), " is not bound in the current context"), "Unbound Variable") : frame.$id), Screen1.Lit1792, "join")), Screen1.Lit1793);
        Object detailLabel = runtime.callComponentMethod(Screen1.Lit1675, Screen1.Lit1602, LList.list1(runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("*D-", frame.$id instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit964), " is not bound in the current context"), "Unbound Variable") : frame.$id), Screen1.Lit1794, "join")), Screen1.Lit1795);
        // Unlike the title, properties Lit135 and Lit643 are copied from component Lit38 rather
        // than set to fixed values.
        runtime.setAndCoercePropertyAndCheck$Ex(detailLabel instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1710), " is not bound in the current context"), "Unbound Variable") : detailLabel, Screen1.Lit642, Screen1.Lit135, runtime.getProperty$1(Screen1.Lit38, Screen1.Lit135), Screen1.Lit133);
        runtime.setAndCoercePropertyAndCheck$Ex(detailLabel instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1710), " is not bound in the current context"), "Unbound Variable") : detailLabel, Screen1.Lit642, Screen1.Lit643, runtime.getProperty$1(Screen1.Lit38, Screen1.Lit643), Screen1.Lit60);
        runtime.setAndCoercePropertyAndCheck$Ex(detailLabel instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1710), " is not bound in the current context"), "Unbound Variable") : detailLabel, Screen1.Lit642, Screen1.Lit718, frame.$id instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit964), " is not bound in the current context"), "Unbound Variable") : frame.$id, Screen1.Lit133);
        // Lit1604 becomes Lit1065 unless the result over lambda$Fn348 and lambda$Fn349 is false,
        // when it becomes Lit331.
        runtime.setAndCoercePropertyAndCheck$Ex(detailLabel instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1710), " is not bound in the current context"), "Unbound Variable") : detailLabel, Screen1.Lit642, Screen1.Lit1604, runtime.processOrDelayed$V(new Object[]{frame.lambda$Fn348, frame.lambda$Fn349}) != Boolean.FALSE ? Screen1.Lit1065 : Screen1.Lit331, Screen1.Lit60);
        runtime.setAndCoercePropertyAndCheck$Ex(detailLabel instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1710), " is not bound in the current context"), "Unbound Variable") : detailLabel, Screen1.Lit642, Screen1.Lit101, Boolean.TRUE, Screen1.Lit16);
        // The overlay is considered only when global Lit200 is exactly Boolean.FALSE. An unset
        // global yields the-null-value, which fails this identity test, so no overlay is added.
        Object lockSetting = runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit200, runtime.$Stthe$Mnnull$Mnvalue$St);
        if (lockSetting == Boolean.FALSE) {
            // Item Lit21 of the entry data; any value other than false adds the overlay.
            Object isLocked = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(entryData instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1005), " is not bound in the current context"), "Unbound Variable") : entryData, Screen1.Lit21), Screen1.Lit1798, "select list item");
            if (isLocked != Boolean.FALSE) {
                // The overlay is a VerticalArrangement named "*Lock-" plus the id, created as a
                // child of the card rather than of the column.
                runtime.callComponentMethod(Screen1.Lit1675, Screen1.Lit1596, LList.list3(card instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1685), " is not bound in the current context"), "Unbound Variable") : card, "VerticalArrangement", runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("*Lock-", frame.$id instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit964), " is not bound in the current context"), "Unbound Variable") : frame.$id), Screen1.Lit1799, "join")), Screen1.Lit1800);
                Object lockOverlay = runtime.callComponentMethod(Screen1.Lit1675, Screen1.Lit1602, LList.list1(runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("*Lock-", frame.$id instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit964), " is not bound in the current context"), "Unbound Variable") : frame.$id), Screen1.Lit1801, "join")), Screen1.Lit1802);
                // It gets the same Lit45, Lit24, Lit721 and Lit1010 values as the column.
                runtime.setAndCoercePropertyAndCheck$Ex(lockOverlay instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1718), " is not bound in the current context"), "Unbound Variable") : lockOverlay, Screen1.Lit1141, Screen1.Lit45, Screen1.Lit1642, Screen1.Lit60);
                runtime.setAndCoercePropertyAndCheck$Ex(lockOverlay instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1718), " is not bound in the current context"), "Unbound Variable") : lockOverlay, Screen1.Lit1141, Screen1.Lit24, Screen1.Lit106, Screen1.Lit60);
                runtime.setAndCoercePropertyAndCheck$Ex(lockOverlay instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1718), " is not bound in the current context"), "Unbound Variable") : lockOverlay, Screen1.Lit1141, Screen1.Lit721, Screen1.Lit46, Screen1.Lit60);
                runtime.setAndCoercePropertyAndCheck$Ex(lockOverlay instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1718), " is not bound in the current context"), "Unbound Variable") : lockOverlay, Screen1.Lit1141, Screen1.Lit1010, Screen1.Lit10, Screen1.Lit60);
                // Property Lit630 receives the string 1677721600, which is coerced with type Lit60
                // like the other non-boolean values.
                runtime.setAndCoercePropertyAndCheck$Ex(lockOverlay instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1718), " is not bound in the current context"), "Unbound Variable") : lockOverlay, Screen1.Lit1141, Screen1.Lit630, "1677721600", Screen1.Lit60);
                Object lockOverlayValue = lockOverlay instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1718), " is not bound in the current context"), "Unbound Variable") : lockOverlay;
                // list of the parts "-128", ",", "0", ",", "0", ",", "0" to be joined
                Pair joinParts = LList.list1("-128");
                // chain4 and chain1 each append after the given pair and return the new last pair.
                // The nested calls therefore grow the list behind joinParts, which still heads it,
                // and join yields -128,0,0,0.
                LList.chain1(LList.chain1(LList.chain4(joinParts, ",", "0", ",", "0"), ","), "0");
                // Calls Lit1703's method Lit1719 with the overlay and that joined string; the same
                // component received the title label earlier.
                runtime.callComponentMethod(Screen1.Lit1703, Screen1.Lit1719, LList.list2(lockOverlayValue, runtime.callYailPrimitive(strings.string$Mnappend, joinParts, Screen1.Lit1803, "join")), Screen1.Lit1804);
                // Image named "*LI-" plus the id, placed inside the overlay; its Lit1060 is set to
                // lock.png.
                runtime.callComponentMethod(Screen1.Lit1675, Screen1.Lit1596, LList.list3(lockOverlay instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1718), " is not bound in the current context"), "Unbound Variable") : lockOverlay, "Image", runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("*LI-", frame.$id instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit964), " is not bound in the current context"), "Unbound Variable") : frame.$id), Screen1.Lit1805, "join")), Screen1.Lit1806);
                Object lockImage = runtime.callComponentMethod(Screen1.Lit1675, Screen1.Lit1602, LList.list1(runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("*LI-", frame.$id instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit964), " is not bound in the current context"), "Unbound Variable") : frame.$id), Screen1.Lit1807, "join")), Screen1.Lit1808);
                runtime.setAndCoercePropertyAndCheck$Ex(lockImage instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1726), " is not bound in the current context"), "Unbound Variable") : lockImage, Screen1.Lit1727, Screen1.Lit1060, "lock.png", Screen1.Lit133);
                runtime.setAndCoercePropertyAndCheck$Ex(lockImage instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1726), " is not bound in the current context"), "Unbound Variable") : lockImage, Screen1.Lit1727, Screen1.Lit45, Screen1.Lit450, Screen1.Lit60);
                runtime.setAndCoercePropertyAndCheck$Ex(lockImage instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1726), " is not bound in the current context"), "Unbound Variable") : lockImage, Screen1.Lit1727, Screen1.Lit24, Screen1.Lit59, Screen1.Lit60);
            }
        }
        // choose the template the next card is created in
        SimpleSymbol nextTemplate = Screen1.Lit1674;
        // The same rotation as for rows, over Lit1674, Lit1664 and Lit1665 and using
        // $כמות_תבניות_להצגה. Moving from first to second needs at least Lit46, second to third
        // needs at least Lit10, and anything else returns to Lit1674.
        Object currentTemplate = this.$תבנית_ליצירה instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1638), " is not bound in the current context"), "Unbound Variable") : this.$תבנית_ליצירה;
        Object firstTemplate = runtime.lookupInCurrentFormEnvironment(Screen1.Lit1674);
        Object isFirstTemplate = runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(currentTemplate, firstTemplate), Screen1.Lit1809, "=");
        if (isFirstTemplate != Boolean.FALSE) {
            // Trace: when the current template is the first and the count is below Lit46,
            // nextTemplate stays Lit1674 and the next card is created in the same container.
            Object enoughTemplates = runtime.callYailPrimitive(Scheme.numGEq, LList.list2(this.$כמות_תבניות_להצגה, Screen1.Lit46), Screen1.Lit1810, ">=");
            if (enoughTemplates != Boolean.FALSE) {
                nextTemplate = Screen1.Lit1664;
            }
        } else {
            Object currentTemplateAgain = this.$תבנית_ליצירה instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1638), " is not bound in the current context"), "Unbound Variable") : this.$תבנית_ליצירה;
            Object secondTemplate = runtime.lookupInCurrentFormEnvironment(Screen1.Lit1664);
            Object isSecondTemplate = runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(currentTemplateAgain, secondTemplate), Screen1.Lit1811, "=");
            if (isSecondTemplate != Boolean.FALSE) {
                // Once Lit1665 is current, neither equality test matches, so the next card goes
                // back to Lit1674.
                Object enoughTemplates = runtime.callYailPrimitive(Scheme.numGEq, LList.list2(this.$כמות_תבניות_להצגה, Screen1.Lit10), Screen1.Lit1812, ">=");
                if (enoughTemplates != Boolean.FALSE) {
                    nextTemplate = Screen1.Lit1665;
                }
            }
        }
        // Stores the component, not the symbol, so the equality tests above match on the next
        // call.
        this.$תבנית_ליצירה = runtime.lookupInCurrentFormEnvironment(nextTemplate);
    }

    /**
     * Runs the zero-argument procedures by selector: 48 goes to lambda337, 50 to lambda342 and 51
     * to lambda343. Any other selector is handed to ModuleBody.
     */
    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        switch (method.selector) {
            case 48:
                return lambda337();
            case 50:
                return lambda342();
            case 51:
                return lambda343();
            default:
                return super.apply0(method);
        }
    }

    @Override
    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        // The builders return nothing, so Values.empty is handed back as the call's result.
        if (method.selector == 49) {
            lambda340(arg1);
            return Values.empty;
        }
        // Any selector other than 49 or 52 is left to ModuleBody.
        if (method.selector != 52) {
            return super.apply1(method, arg1);
        }
        lambda346proc(arg1);
        return Values.empty;
    }

    @Override
    public int match0(ModuleMethod method, CallContext callContext) {
        // Accepts a zero-argument call for the three selectors that apply0 handles. It records the
        // procedure and pc 0 in the CallContext and returns 0 to report a match.
        if (method.selector == 48 || method.selector == 50 || method.selector == 51) {
            callContext.proc = method;
            callContext.pc = 0;
            return 0;
        }
        return super.match0(method, callContext);
    }

    @Override
    public int match1(ModuleMethod method, Object arg1, CallContext callContext) {
        // Accepts one argument for selectors 49 and 52, storing it in value1 with pc 1. These
        // selector sets must stay in step with apply0 and apply1.
        if (method.selector == 49 || method.selector == 52) {
            callContext.value1 = arg1;
            callContext.proc = method;
            callContext.pc = 1;
            return 0;
        }
        return super.match1(method, arg1, callContext);
    }
}

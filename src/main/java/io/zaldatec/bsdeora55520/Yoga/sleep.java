/*
 * Builds the "sleep" screen. Its handlers, components and design blocks are reached as named
 * procedures in the procedures table. $define first binds the screen and every Component$Event
 * handler in the form environment. It then queues components, event names and design blocks, and
 * drains the queues in a fixed order: global variables, then components, then event registrations,
 * then design blocks. Incoming events pass through dispatchEvent, which runs a handler only for
 * the component actually bound under the registered name. dispatchGenericEvent tries an any$
 * handler. A failing handler is logged and toasted instead of propagating.
 */
package io.zaldatec.bsdeora55520.Yoga;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;
import com.google.appinventor.components.runtime.AdMobBanner;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.ColinTreeListView;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/** The sleep screen: its procedures, environments, queues, handlers and design blocks. */
public class sleep extends Form
{
  /**
   * Static and shared by all instances. Each constructor overwrites its $main, and setProperty
   * always acts on the screen constructed last.
   */
  static final sleep$frame frame = new sleep$frame();
  
  /** The module's procedures, indexed by selector; the frame routes each one. */
  public static final ModuleMethod[] procedures = new ModuleMethod[94];
  
  static
  {
    // Selector s gets names[s - 1], so get-simple-name is 1, lookup-handler 16, Button1_copy$Click
    // 49, ColinTreeListView1$ElementClick 91 and lambda72 93. String.split drops the trailing
    // empty string left by the final space, so the 93 names fill selectors 1 to 93.
    String[] names = ("get-simple-name android-log-form add-to-form-environment lookup-in-form-environment - "
      + "is-bound-in-form-environment add-to-global-var-environment add-to-events add-to-components "
      + "add-to-global-vars add-to-form-do-after-creation send-error process-exception dispatchEvent "
      + "dispatchGenericEvent lookup-handler lambda2 $define lambda3 lambda5 lambda4 lambda6 lambda8 "
      + "lambda7 lambda9 lambda10 sleep$Initialize sleep$BackPressed lambda11 lambda12 lambda13 "
      + "lambda14 lambda15 lambda16 lambda17 lambda18 lambda19 lambda20 lambda21 lambda22 lambda23 "
      + "lambda24 lambda25 lambda26 lambda27 lambda28 lambda29 lambda30 Button1_copy$Click lambda31 "
      + "lambda32 lambda33 lambda34 lambda35 lambda36 lambda37 lambda38 lambda39 lambda40 lambda41 "
      + "lambda42 lambda43 lambda44 lambda45 lambda46 lambda47 lambda48 lambda49 lambda50 lambda51 "
      + "lambda52 lambda53 lambda54 lambda55 lambda56 lambda57 lambda58 lambda59 lambda60 lambda61 "
      + "lambda62 lambda63 lambda64 lambda65 lambda66 lambda67 lambda68 AdMob_Banner1$AdLoaded "
      + "lambda69 lambda70 ColinTreeListView1$ElementClick lambda71 lambda72 ").split(" ");
    for (int selector = 1; selector < procedures.length; selector++)
    {
      // A "-" entry leaves its slot null, as is slot 0 (here slots 0 and 5), so every loop over
      // procedures must skip nulls.
      if (!names[selector - 1].equals("-"))
      {
        procedures[selector] = new ModuleMethod(frame, selector, names[selector - 1]);
      }
    }
  }
  
  /**
   * Set by reflection in $define through getField, so each field must stay public and carry
   * exactly the name its component is queued under.
   */
  public Button Button1_copy;
  public AdMobBanner AdMob_Banner1;
  public ColinTreeListView ColinTreeListView1;
  
  /**
   * Binds the screen under "sleep", each component under its name and each handler under
   * Component$Event. Global variables are kept in the separate map below.
   */
  final Map<Symbol, Object> formEnvironment = new HashMap<>();
  final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
  /**
   * These queues are filled by the add-to procedures and emptied by $define. Each array keeps its
   * add method's argument order, which the drain loops index by position.
   */
  final ArrayDeque<Object[]> events = new ArrayDeque<>();
  final ArrayDeque<Object[]> components = new ArrayDeque<>();
  final ArrayDeque<Object[]> globalVars = new ArrayDeque<>();
  final ArrayDeque<Object> formDoAfterCreation = new ArrayDeque<>();
  
  public sleep()
  {
    // Makes this the screen that setProperty and the design blocks act on.
    frame.$main = this;
  }
  
  public void $define()
  {
    try
    {
      // Must come first: setProperty("sleep", ...) and the container lookup in the component loop
      // both need the screen bound.
      procedures[3].applyN(Symbol.valueOf("sleep"), this);
      for (ModuleMethod procedure : procedures)
      {
        // A handler is named Component$Event.
        if (procedure != null && procedure.name.indexOf('$') > 0)
        {
          // "Button1_copy$Click" splits into component "Button1_copy" and event "Click". "$define"
          // has its $ at index 0, so the check above skips it.
          String[] handler = procedure.name.split("\\$");
          // Binding the full name is what lets lookupHandler find this procedure later.
          procedures[3].applyN(Symbol.valueOf(procedure.name), procedure);
          procedures[8].applyN(handler[0], handler[1]);
        }
      }
      // Each component's first design block is its init thunk: lambda15, lambda37 and lambda43.
      List<ModuleMethod> initThunks = List.of(procedures[33], procedures[56], procedures[62]);
      // The screen is the container of all three components. Each init thunk runs as soon as its
      // component is made, while the remaining design blocks wait until every component exists.
      procedures[9].applyN("sleep", Button.class, "Button1_copy", initThunks.get(0));
      procedures[9].applyN("sleep", AdMobBanner.class, "AdMob_Banner1", initThunks.get(1));
      procedures[9].applyN("sleep", ColinTreeListView.class, "ColinTreeListView1", initThunks.get(2));
      for (ModuleMethod procedure : procedures)
      {
        // All other lambdas are queued, originals and copies alike, so each copied property is set
        // twice to the same value.
        if (procedure != null && procedure.name.startsWith("lambda") && !initThunks.contains(procedure))
        {
          procedures[11].applyN(procedure);
        }
      }
      // Variables are evaluated before any component exists. A value thunk that calls setProperty
      // on a component would get Boolean.FALSE from the lookup and fail the cast.
      for (Object[] var; (var = globalVars.poll()) != null;)
      {
        procedures[7].applyN(var[0], ((ModuleMethod) var[1]).applyN());
      }
      for (Object[] component; (component = components.poll()) != null;)
      {
        // component[0] is the container name, here always "sleep", which yields this screen.
        Object container = procedures[4].applyN(Symbol.valueOf((String) component[0]));
        Object made = ((Class<?>) component[1]).getConstructor(Form.class).newInstance(container);
        procedures[3].applyN(Symbol.valueOf((String) component[2]), made);
        // Binding happens before the init thunk because its setProperty looks the name up. A name
        // with no public field makes getField throw, and the catch below wraps that failure.
        getClass().getField((String) component[2]).set(this, made);
        ((ModuleMethod) component[3]).applyN();
      }
      for (Object[] event; (event = events.poll()) != null;)
      {
        // Registration happens only after every component exists, so no event is offered to an
        // unmade component.
        EventDispatcher.registerEventForDelegation(this, (String) event[0], (String) event[1]);
      }
      // Design blocks run last, when every component they name is bound.
      for (Object thunk; (thunk = formDoAfterCreation.poll()) != null;)
      {
        ((ModuleMethod) thunk).applyN();
      }
    }
    catch (Throwable e)
    {
      // A failure at any step stops the rest, and entries not yet polled stay in their queues.
      throw new IllegalStateException("the sleep screen could not be defined", e);
    }
  }
  
  public void addToFormEnvironment(Symbol name, Object object)
  {
    formEnvironment.put(name, object);
  }
  
  public Object lookupInFormEnvironment(Symbol name)
  {
    // An unbound name gives Boolean.FALSE, the same as a name bound to FALSE;
    // isBoundInFormEnvironment tells the two apart.
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }
  
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    return formEnvironment.getOrDefault(name, defaultValue);
  }
  
  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return formEnvironment.containsKey(name);
  }
  
  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    // Writes only the global map, so a name bound in both keeps its form-environment value.
    globalVarEnvironment.put(name, object);
  }
  
  public void addToEvents(Object componentName, Object eventName)
  {
    events.add(new Object[] {componentName, eventName});
  }
  
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
  {
    components.add(new Object[] {containerName, componentType, componentName, initThunk});
  }
  
  public void addToGlobalVars(Object varName, Object valueThunk)
  {
    globalVars.add(new Object[] {varName, valueThunk});
  }
  
  public void addToFormDoAfterCreation(Object thunk)
  {
    formDoAfterCreation.add(thunk);
  }
  
  public Object lookupHandler(Object componentName, Object eventName)
  {
    // The pair ("Button1_copy", "Click") looks up Button1_copy$Click. An unbound pair yields
    // Boolean.FALSE, which runHandler treats as no handler.
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }
  
  /** Runs the handler when registeredName is bound to this very component; says if it ran. */
  public boolean dispatchEvent(Component component, String registeredName, String eventName, Object[] args)
  {
    Object handler = lookupHandler(registeredName, eventName);
    // The identity check stops a handler from running for a different component offered under the
    // same name; the banner offered as "Button1_copy" gives false. When the check fails, && skips
    // runHandler.
    return lookupInFormEnvironment(Symbol.valueOf(registeredName)) == component && runHandler(handler, args);
  }
  
  public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args)
  {
    // Uses the runtime class's simple name, so a Button click looks up any$Button$Click. Whether
    // the handler ran is ignored.
    Object handler = lookupHandler("any$" + getSimpleName(component), eventName);
    // Arguments are the component, then notAlreadyHandled, then the event's own arguments; a Click
    // with none gives (button, flag).
    runHandler(handler, Stream.concat(Stream.of(component, notAlreadyHandled), Stream.of(args)).toArray());
  }
  
  /** A throw goes to processException. */
  private boolean runHandler(Object handler, Object[] args)
  {
    // Covers an unbound name's Boolean.FALSE and any other binding that is not a procedure.
    if (!(handler instanceof ModuleMethod))
    {
      return false;
    }
    try
    {
      ((ModuleMethod) handler).applyN(args);
      return true;
    }
    catch (Throwable e)
    {
      // Even an argument-count error from the handler ends up here, and the event counts as not
      // run.
      processException(e);
      return false;
    }
  }
  
  public String getSimpleName(Object object)
  {
    return object.getClass().getSimpleName();
  }
  
  public void androidLogForm(Object message)
  {
    // Logged under tag "sleep"; String.valueOf turns null into "null".
    Log.i("sleep", String.valueOf(message));
  }
  
  public void sendError(Object message)
  {
    Toast.makeText(this, String.valueOf(message), Toast.LENGTH_LONG).show();
  }
  
  public void processException(Object exception)
  {
    androidLogForm(exception);
    // A Throwable shows its message, and a null message shows as "null". Anything else shows its
    // own string form. The log always gets the full string form.
    sendError(exception instanceof Throwable ? ((Throwable) exception).getMessage() : exception);
  }
  
  public Object sleep$Initialize()
  {
    // Initialize does not show the banner itself; the AdLoaded handler does that, after lambda39
    // has hidden the banner during $define.
    AdMob_Banner1.LoadAd();
    return Values.empty;
  }
  
  public Object sleep$BackPressed()
  {
    // Returning normally lets runHandler report the handler as run, so dispatchEvent returns true.
    finish();
    return Values.empty;
  }
  
  public Object Button1_copy$Click()
  {
    finish();
    return Values.empty;
  }
  
  public Object AdMob_Banner1$AdLoaded()
  {
    // Undoes the Visible false set by lambda39 during $define.
    AdMob_Banner1.properties().put("Visible", Boolean.TRUE);
    return Values.empty;
  }
  
  public Object ColinTreeListView1$ElementClick(Object element)
  {
    // The element's string form is appended to the package, so "breathe" starts
    // io.zaldatec.bsdeora55520.Yoga.breathe. Nothing checks that such a class exists.
    startActivity(new Intent().setClassName(this, "io.zaldatec.bsdeora55520.Yoga." + element));
    return Values.empty;
  }
  
  /**
   * The name must already be bound in the screen's form environment, or the cast of Boolean.FALSE
   * fails; "sleep" yields the screen itself. Returning the value makes each design block return
   * what it set.
   */
  static Object setProperty(String name, String property, Object value)
  {
    ((Component) frame.$main.lookupInFormEnvironment(Symbol.valueOf(name))).properties().put(property, value);
    return value;
  }
  
  // The design blocks; each even one is a second copy, compiled for the live companion.
  static Object lambda2() { return setProperty("sleep", "AlignHorizontal", 3); }
  static Object lambda3() { return setProperty("sleep", "AlignVertical", 1); }
  /**
   * Each copy only calls its original, so both set the same property and return the same value.
   */
  static Object lambda4() { return lambda3(); }
  static Object lambda5() { return setProperty("sleep", "AppName", "Yoga"); }
  static Object lambda6() { return lambda5(); }
  static Object lambda7() { return setProperty("sleep", "BackgroundColor", 0xFF000000); }
  static Object lambda8() { return lambda7(); }
  static Object lambda9() { return setProperty("sleep", "Sizing", "Responsive"); }
  static Object lambda10() { return lambda9(); }
  static Object lambda11() { return setProperty("sleep", "Title", "sleep"); }
  static Object lambda12() { return lambda11(); }
  static Object lambda13() { return setProperty("sleep", "TitleVisible", true); }
  static Object lambda14() { return lambda13(); }
  static Object lambda15() { return setProperty("Button1_copy", "BackgroundColor", 0xFF444444); }
  static Object lambda16() { return lambda15(); }
  static Object lambda17() { return setProperty("Button1_copy", "FontBold", true); }
  static Object lambda18() { return lambda17(); }
  static Object lambda19() { return setProperty("Button1_copy", "FontSize", 16); }
  static Object lambda20() { return lambda19(); }
  static Object lambda21() { return setProperty("Button1_copy", "FontTypeface", 0); }
  static Object lambda22() { return lambda21(); }
  static Object lambda23() { return setProperty("Button1_copy", "Height", 50); }
  static Object lambda24() { return lambda23(); }
  static Object lambda25() { return setProperty("Button1_copy", "Shape", 1); }
  static Object lambda26() { return lambda25(); }
  static Object lambda27() { return setProperty("Button1_copy", "Text", "Back"); }
  static Object lambda28() { return lambda27(); }
  static Object lambda29() { return setProperty("Button1_copy", "TextAlignment", 1); }
  static Object lambda30() { return lambda29(); }
  static Object lambda31() { return setProperty("Button1_copy", "TextColor", 0xFFFFFFFF); }
  static Object lambda32() { return lambda31(); }
  static Object lambda33() { return setProperty("Button1_copy", "Visible", true); }
  static Object lambda34() { return lambda33(); }
  static Object lambda35() { return setProperty("Button1_copy", "Width", -2); }
  static Object lambda36() { return lambda35(); }
  /**
   * Banner init thunk, run by $define right after the banner is made.
   */
  static Object lambda37() { return setProperty("AdMob_Banner1", "Height", -1); }
  static Object lambda38() { return lambda37(); }
  /**
   * Hides the banner until AdLoaded shows it.
   */
  static Object lambda39() { return setProperty("AdMob_Banner1", "Visible", false); }
  static Object lambda40() { return lambda39(); }
  static Object lambda41() { return setProperty("AdMob_Banner1", "Width", -2); }
  static Object lambda42() { return lambda41(); }
  /**
   * List init thunk. The odd lambdas 43 to 71 are its 15 design blocks.
   */
  static Object lambda43() { return setProperty("ColinTreeListView1", "BackgroundColor", 0xFF000000); }
  static Object lambda44() { return lambda43(); }
  static Object lambda45() { return setProperty("ColinTreeListView1", "DividerColor", 0xFF444444); }
  static Object lambda46() { return lambda45(); }
  static Object lambda47() { return setProperty("ColinTreeListView1", "DividerHeight", 1); }
  static Object lambda48() { return lambda47(); }
  static Object lambda49() { return setProperty("ColinTreeListView1", "ElementHeight", 60); }
  static Object lambda50() { return lambda49(); }
  static Object lambda51() { return setProperty("ColinTreeListView1", "FontBold", true); }
  static Object lambda52() { return lambda51(); }
  static Object lambda53() { return setProperty("ColinTreeListView1", "FontItalic", false); }
  static Object lambda54() { return lambda53(); }
  static Object lambda55() { return setProperty("ColinTreeListView1", "FontTypeface", 0); }
  static Object lambda56() { return lambda55(); }
  static Object lambda57() { return setProperty("ColinTreeListView1", "Height", -2); }
  static Object lambda58() { return lambda57(); }
  static Object lambda59() { return setProperty("ColinTreeListView1", "SubtitleColor", 0xFFCCCCCC); }
  static Object lambda60() { return lambda59(); }
  static Object lambda61() { return setProperty("ColinTreeListView1", "SubtitleSize", 14); }
  static Object lambda62() { return lambda61(); }
  static Object lambda63() { return setProperty("ColinTreeListView1", "TextAlignment", 0); }
  static Object lambda64() { return lambda63(); }
  static Object lambda65() { return setProperty("ColinTreeListView1", "TextColor", 0xFFFFFFFF); }
  static Object lambda66() { return lambda65(); }
  static Object lambda67() { return setProperty("ColinTreeListView1", "TextSize", 18); }
  static Object lambda68() { return lambda67(); }
  static Object lambda69() { return setProperty("ColinTreeListView1", "Visible", true); }
  static Object lambda70() { return lambda69(); }
  static Object lambda71() { return setProperty("ColinTreeListView1", "Width", -2); }
  static Object lambda72() { return lambda71(); }
}

/*
 * Exercises the sleep screen under Robolectric, calling its procedures by selector number. Each
 * number is fixed by the position of the name in sleep's names string, for example 3
 * add-to-form-environment, 4 lookup-in-form-environment and 14 dispatchEvent. Each test builds a
 * fresh screen, and its constructor makes it frame.$main. Toasts and logs are read back through
 * Robolectric's shadows.
 */
package io.zaldatec.bsdeora55520.Yoga;

import static io.zaldatec.bsdeora55520.Yoga.sleep.frame;
import static io.zaldatec.bsdeora55520.Yoga.sleep.procedures;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.EventDispatcher;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** One test for each thing the sleep screen does, then the rules that these rest on. */
@RunWith(RobolectricTestRunner.class)
public class SleepTest
{
  /**
   * setup() creates and resumes the activity, so $define has run before each test body.
   */
  private final sleep screen = Robolectric.buildActivity(sleep.class).setup().get();
  
  @Test
  public void startMakesTheComponentsAndRunsTheDesignBlocks()
  {
    assertEquals("sleep", screen.properties().get("Title"));
    assertSame(screen.Button1_copy, screen.lookupInFormEnvironment(Symbol.valueOf("Button1_copy")));
    assertEquals("Back", screen.Button1_copy.properties().get("Text"));
    // Fifteen design blocks name ColinTreeListView1, the odd lambdas 43 to 71, and each sets a
    // different property.
    assertEquals(15, screen.ColinTreeListView1.properties().size());
  }
  
  @Test
  public void initializeLoadsTheAdAndAdLoadedShowsTheBanner() throws Throwable
  {
    // Already true even though lambda39 hides the banner during $define: Initialize runs
    // afterwards, loads the ad, and AdLoaded shows it again.
    assertEquals(Boolean.TRUE, screen.AdMob_Banner1.properties().get("Visible"));
    // Selector 58 is lambda39; it hides the banner again and returns the value it set.
    assertEquals(Boolean.FALSE, procedures[58].applyN());
    // Selector 27 is sleep$Initialize.
    procedures[27].applyN();
    assertEquals(Boolean.TRUE, screen.AdMob_Banner1.properties().get("Visible"));
  }
  
  @Test
  public void theBackKeyClosesTheScreen()
  {
    screen.onBackPressed();
    assertTrue(screen.isFinishing());
  }
  
  @Test
  public void aTapOnTheBackButtonClosesTheScreen()
  {
    screen.Button1_copy.Click();
    assertTrue(screen.isFinishing());
  }
  
  @Test
  public void aTapOnAnElementOpensTheScreenItNames()
  {
    screen.ColinTreeListView1.ElementClick("breathe");
    assertEquals("io.zaldatec.bsdeora55520.Yoga.breathe", shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
  }
  
  @Test
  public void aDesignBlockCopySetsTheProperty() throws Throwable
  {
    // Cleared first, so the next assertion passes only if the block sets Text again.
    screen.Button1_copy.properties().clear();
    // Selector 46 is lambda28, the copy that calls lambda27.
    assertEquals("Back", procedures[46].applyN());
    assertEquals("Back", screen.Button1_copy.properties().get("Text"));
  }
  
  @Test
  public void theFormEnvironmentBindsAndLooksUpNames() throws Throwable
  {
    Symbol minutes = Symbol.valueOf("minutes");
    // Selector 6 is is-bound-in-form-environment and 4 is lookup-in-form-environment; an unbound
    // name gives FALSE from both.
    assertEquals(Boolean.FALSE, procedures[6].applyN(minutes));
    assertEquals(Boolean.FALSE, procedures[4].applyN(minutes));
    procedures[3].applyN(minutes, 20);
    assertEquals(Boolean.TRUE, procedures[6].applyN(minutes));
    // When the name is bound, the default 10 is ignored; for the unbound "hours" the default is
    // returned.
    assertEquals(20, procedures[4].applyN(minutes, 10));
    assertEquals(10, procedures[4].applyN(Symbol.valueOf("hours"), 10));
    // Selector 7 writes the global map only, so the form binding stays 20.
    procedures[7].applyN(minutes, 30);
    assertEquals(30, screen.globalVarEnvironment.get(minutes));
    assertEquals(20, procedures[4].applyN(minutes));
  }
  
  @Test
  public void defineEmptiesTheQueues() throws Throwable
  {
    // Building constructs the screen, which makes it frame.$main before setup runs $define.
    ActivityController<sleep> controller = Robolectric.buildActivity(sleep.class);
    // Selector 10 queues a global variable whose thunk, selector 29, is lambda11 and returns
    // "sleep".
    procedures[10].applyN(Symbol.valueOf("title"), procedures[29]);
    procedures[8].applyN("Button1_copy", "LongClick");
    // Selector 12 is send-error, so the LongClick argument "held" becomes the toast text.
    procedures[3].applyN(Symbol.valueOf("Button1_copy$LongClick"), procedures[12]);
    sleep defined = controller.setup().get();
    assertEquals("sleep", defined.globalVarEnvironment.get(Symbol.valueOf("title")));
    assertTrue(EventDispatcher.dispatchEvent(defined.Button1_copy, "LongClick", "held"));
    assertEquals("held", ShadowToast.getTextOfLatestToast());
    assertTrue(defined.events.isEmpty() && defined.components.isEmpty() && defined.formDoAfterCreation.isEmpty());
  }
  
  @Test
  public void dispatchEventRunsTheHandlerOfTheComponentBoundToTheName() throws Throwable
  {
    Object[] none = {};
    // Selector 16 is lookup-handler, and selector 49 is Button1_copy$Click, bound by $define.
    assertSame(procedures[49], procedures[16].applyN("Button1_copy", "Click"));
    // The banner is not the object bound to "Button1_copy", so no handler runs.
    assertEquals(Boolean.FALSE, frame.apply4(procedures[14], screen.AdMob_Banner1, "Button1_copy", "Click", none));
    // The component is right but no LongClick handler is bound, so nothing runs.
    assertEquals(Boolean.FALSE, frame.apply4(procedures[14], screen.Button1_copy, "Button1_copy", "LongClick", none));
    assertFalse(screen.isFinishing());
    assertEquals(Boolean.TRUE, frame.apply4(procedures[14], screen.Button1_copy, "Button1_copy", "Click", none));
    assertTrue(screen.isFinishing());
  }
  
  @Test
  public void aHandlerThatThrowsIsReportedAndCountsAsNotRun() throws Throwable
  {
    // The Click handler becomes add-to-form-environment, which refuses a zero-argument call.
    procedures[3].applyN(Symbol.valueOf("Button1_copy$Click"), procedures[3]);
    assertFalse(EventDispatcher.dispatchEvent(screen.Button1_copy, "Click"));
    assertEquals("add-to-form-environment does not take 0 arguments", ShadowToast.getTextOfLatestToast());
  }
  
  @Test
  public void aGenericHandlerHearsWhetherTheEventWasHandled() throws Throwable
  {
    // Binds the generic Button click handler to add-to-events, so its first two arguments land in
    // the events queue for inspection.
    procedures[3].applyN(Symbol.valueOf("any$Button$Click"), procedures[8]);
    screen.Button1_copy.Click();
    // Button1_copy$Click ran, so notAlreadyHandled is false.
    assertArrayEquals(new Object[] {screen.Button1_copy, false}, screen.events.poll());
    // Selector 15 is dispatchGenericEvent, called directly with TRUE.
    frame.apply4(procedures[15], screen.Button1_copy, "Click", Boolean.TRUE, new Object[0]);
    assertArrayEquals(new Object[] {screen.Button1_copy, true}, screen.events.poll());
  }
  
  @Test
  public void errorsAreLoggedAndShown() throws Throwable
  {
    // Selectors here: 1 get-simple-name, 2 android-log-form, 12 send-error, 13 process-exception.
    assertEquals("Button", procedures[1].applyN(screen.Button1_copy));
    procedures[2].applyN("asleep");
    assertEquals("asleep", ShadowLog.getLogsForTag("sleep").get(0).msg);
    procedures[12].applyN("no sound");
    assertEquals("no sound", ShadowToast.getTextOfLatestToast());
    procedures[13].applyN(screen);
    // The screen is not a Throwable, so the toast shows its toString.
    assertEquals(screen.toString(), ShadowToast.getTextOfLatestToast());
    assertThrows(WrongType.class, () -> procedures[13].applyN("no screen"));
  }
  
  @Test
  public void aWrongTypeIsRefusedWithItsPosition()
  {
    WrongType wrong = assertThrows(WrongType.class, () -> procedures[4].applyN("Title"));
    assertEquals("argument 1 of lookup-in-form-environment has the wrong type: Title", wrong.getMessage());
    Button button = screen.Button1_copy;
    CallContext context = new CallContext();
    // Each code is -786432 plus the position of the bad argument: -786431 means argument 1,
    // -786428 argument 4, and 0 means the arguments match.
    assertEquals(-786431, frame.match4(procedures[14], button, button, "a", "b", context));
    assertEquals(-786428, frame.match4(procedures[14], screen, button, "a", 1, context));
    assertEquals(0, frame.match4(procedures[14], screen, button, "a", "b", context));
  }
  
  @Test
  public void aCountTheSelectorDoesNotTakeIsRefusedByModuleBody()
  {
    // Selector 91 is ColinTreeListView1$ElementClick, which takes one argument.
    assertThrows(IllegalArgumentException.class, () -> procedures[91].applyN());
    // applyN has no case for three arguments.
    assertThrows(IllegalArgumentException.class, () -> procedures[1].applyN(1, 2, 3));
    assertThrows(IllegalArgumentException.class, () -> frame.apply2(procedures[1], 1, 2));
  }
}

package io.zaldatec.bsdeora55520.Yoga;

import com.google.appinventor.components.runtime.Component;
import gnu.mapping.Symbol;
import java.util.TreeMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the sleep screen as Android does (create, start, resume) and prints what it shows. Run by
 * the README's start command, not by the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class StartSleep
{
  @Test
  public void start()
  {
    sleep screen = Robolectric.buildActivity(sleep.class).create().start().resume().get();
    System.out.println("screen sleep, title: " + screen.properties().get("Title"));
    for (String name : new String[] {"Button1_copy", "AdMob_Banner1", "ColinTreeListView1"})
    {
      Component component = (Component) screen.lookupInFormEnvironment(Symbol.valueOf(name));
      System.out.println("  " + name + " (" + component.getClass().getSimpleName() + ") " + new TreeMap<>(component.properties()));
    }
  }
}

/*
 * onCreate runs $define, then Initialize; onBackPressed finishes only when no BackPressed handler
 * ran.
 */
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for App Inventor's Form: a screen's activity. */
public abstract class Form extends Activity implements Component
{
  private final Map<String, Object> properties = new HashMap<>();
  
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }
  
  /** Closes the screen unless a BackPressed handler ran. */
  public void onBackPressed()
  {
    if (!EventDispatcher.dispatchEvent(this, "BackPressed"))
    {
      finish();
    }
  }
  
  public Form getDispatchDelegate()
  {
    return this;
  }
  
  public Map<String, Object> properties()
  {
    return properties;
  }
  
  public abstract void $define();
  
  public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
  
  public abstract void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);
}

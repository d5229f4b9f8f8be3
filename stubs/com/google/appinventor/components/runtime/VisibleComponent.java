package com.google.appinventor.components.runtime;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for what App Inventor's visible components share: their form and properties. */
public abstract class VisibleComponent implements Component
{
  private final Form form;
  private final Map<String, Object> properties = new HashMap<>();
  
  protected VisibleComponent(Form form)
  {
    this.form = form;
  }
  
  public Form getDispatchDelegate()
  {
    return form;
  }
  
  public Map<String, Object> properties()
  {
    return properties;
  }
}

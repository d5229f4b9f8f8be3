package com.google.appinventor.components.runtime;

import java.util.Map;

/** Stand-in for App Inventor's Component. */
public interface Component
{
  Form getDispatchDelegate();
  
  /** The design properties that the blocks set. */
  Map<String, Object> properties();
}

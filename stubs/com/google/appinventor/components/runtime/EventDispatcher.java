package com.google.appinventor.components.runtime;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Stand-in for App Inventor's EventDispatcher. */
public class EventDispatcher
{
  private static final Map<Form, Map<String, Set<String>>> registered = new HashMap<>();
  
  public static void registerEventForDelegation(Form form, String componentName, String eventName)
  {
    registered.computeIfAbsent(form, key -> new HashMap<>())
        .computeIfAbsent(eventName, key -> new LinkedHashSet<>()).add(componentName);
  }
  
  /** Offers the event to the form under each registered name, then generically; says if a handler ran. */
  public static boolean dispatchEvent(Component component, String eventName, Object... args)
  {
    Form form = component.getDispatchDelegate();
    boolean handled = false;
    for (String componentName : registered.getOrDefault(form, Map.of()).getOrDefault(eventName, Set.of()))
    {
      handled |= form.dispatchEvent(component, componentName, eventName, args);
    }
    form.dispatchGenericEvent(component, eventName, !handled, args);
    return handled;
  }
}

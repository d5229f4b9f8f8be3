/*
 * Click dispatches Click through EventDispatcher.
 */
package com.google.appinventor.components.runtime;

/** Stand-in for App Inventor's Button. */
public class Button extends VisibleComponent
{
  public Button(Form form)
  {
    super(form);
  }
  
  public void Click()
  {
    EventDispatcher.dispatchEvent(this, "Click");
  }
}

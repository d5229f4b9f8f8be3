/*
 * ElementClick dispatches ElementClick with the element.
 */
package com.google.appinventor.components.runtime;

/** Stand-in for the ColinTreeListView extension. */
public class ColinTreeListView extends VisibleComponent
{
  public ColinTreeListView(Form form)
  {
    super(form);
  }
  
  public void ElementClick(Object element)
  {
    EventDispatcher.dispatchEvent(this, "ElementClick", element);
  }
}

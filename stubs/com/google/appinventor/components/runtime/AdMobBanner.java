package com.google.appinventor.components.runtime;

/** Stand-in for the AdMob banner, an ad service: LoadAd reaches no network and raises AdLoaded. */
public class AdMobBanner extends VisibleComponent
{
  public AdMobBanner(Form form)
  {
    super(form);
  }
  
  public void LoadAd()
  {
    EventDispatcher.dispatchEvent(this, "AdLoaded");
  }
}

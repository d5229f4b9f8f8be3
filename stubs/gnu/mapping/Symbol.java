package gnu.mapping;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for Kawa's Symbol: interned, one instance a name. */
public final class Symbol
{
  private static final Map<String, Symbol> interned = new ConcurrentHashMap<>();
  
  private Symbol()
  {
  }
  
  public static Symbol valueOf(String name)
  {
    return interned.computeIfAbsent(name, key -> new Symbol());
  }
}

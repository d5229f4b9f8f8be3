/*
 * Every default apply throws the wrong-count error, and every default match returns the code
 * ModuleMethod.check turns into it.
 */
package gnu.expr;

import gnu.mapping.CallContext;

/** Stand-in for Kawa's ModuleBody: what reaches these is a call with a count the selector does not take. */
public abstract class ModuleBody
{
  public static final int NO_MATCH_WRONG_COUNT = -983040;
  
  public Object apply0(ModuleMethod method) throws Throwable
  {
    throw wrongCount(method, 0);
  }
  
  public Object apply1(ModuleMethod method, Object arg1)
  {
    throw wrongCount(method, 1);
  }
  
  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
  {
    throw wrongCount(method, 2);
  }
  
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
  {
    throw wrongCount(method, 4);
  }
  
  public int match0(ModuleMethod proc, CallContext context)
  {
    return NO_MATCH_WRONG_COUNT;
  }
  
  public int match1(ModuleMethod proc, Object value1, CallContext context)
  {
    return NO_MATCH_WRONG_COUNT;
  }
  
  public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context)
  {
    return NO_MATCH_WRONG_COUNT;
  }
  
  public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4, CallContext context)
  {
    return NO_MATCH_WRONG_COUNT;
  }
  
  static IllegalArgumentException wrongCount(ModuleMethod method, int count)
  {
    return new IllegalArgumentException(method.name + " does not take " + count + " arguments");
  }
}

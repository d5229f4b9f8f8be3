package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

/** Stand-in for Kawa's ModuleMethod: a procedure of a module, named by its selector. */
public class ModuleMethod
{
  private final ModuleBody module;
  public final int selector;
  public final String name;
  
  public ModuleMethod(ModuleBody module, int selector, String name)
  {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }
  
  /** Matches the arguments by their count, then applies what the match stored. */
  public Object applyN(Object... args) throws Throwable
  {
    CallContext context = new CallContext();
    switch (args.length)
    {
    case 0: 
      check(module.match0(this, context), args);
      return module.apply0(this);
    case 1: 
      check(module.match1(this, args[0], context), args);
      return module.apply1(this, context.value1);
    case 2: 
      check(module.match2(this, args[0], args[1], context), args);
      return module.apply2(this, context.value1, context.value2);
    case 4: 
      check(module.match4(this, args[0], args[1], args[2], args[3], context), args);
      return module.apply4(this, context.value1, context.value2, context.value3, context.value4);
    }
    throw ModuleBody.wrongCount(this, args.length);
  }
  
  /** A bad type's code is -786432 plus the 1-based position of the argument. */
  private void check(int code, Object[] args)
  {
    if (code == ModuleBody.NO_MATCH_WRONG_COUNT)
    {
      throw ModuleBody.wrongCount(this, args.length);
    }
    if (code != 0)
    {
      throw new WrongType(null, name, code + 786432, args[code + 786431]);
    }
  }
}

package gnu.mapping;

/** Stand-in for Kawa's Values: empty is what a procedure that gives nothing returns. */
public final class Values
{
  public static final Values empty = new Values();
  
  private Values()
  {
  }
}

/*
 * A Runnable that calls one of three static QueryInterceptorStatement helpers on the captured
 * statement when run. q 0 and 1 pick two of them, and every other value picks the third.
 */
package androidx.room;

public final class x_2
  implements Runnable
{
  public final int q;
  public final QueryInterceptorStatement r;
  
  public x_2(QueryInterceptorStatement paramQueryInterceptorStatement, int paramInt)
  {
    this.q = paramInt;
    this.r = paramQueryInterceptorStatement;
  }
  
  @Override
  public final void run()
  {
    switch (this.q)
    {
    case 0: 
      QueryInterceptorStatement.c(this.r);
      return;
    case 1: 
      QueryInterceptorStatement.b(this.r);
      return;
    default: 
      QueryInterceptorStatement.d(this.r);
      return;
    }
  }
}

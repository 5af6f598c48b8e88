// Stand-in for the support library's Fragment, which no registry here serves: the framework's Fragment.
package android.support.v4.app;

public class Fragment extends android.app.Fragment {
}

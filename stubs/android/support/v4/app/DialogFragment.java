// Stand-in for the support library's DialogFragment, which no registry here serves: the framework's DialogFragment.
package android.support.v4.app;

public class DialogFragment extends android.app.DialogFragment {
}

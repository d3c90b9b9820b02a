// Stand-in for android.databinding.DataBindingComponent of the data binding runtime library (not
// served in a form matching the checked-in binding classes). This app declares no binding adapters
// that need a component, so the interface has no members.
package android.databinding;

public interface DataBindingComponent {
}

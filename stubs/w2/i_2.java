// Stand-in for material TextInputLayout DropdownMenuEndIconDelegate (minified): u shows or hides the dropdown
package w2;

public abstract class i_2 {
    public abstract void u();
}

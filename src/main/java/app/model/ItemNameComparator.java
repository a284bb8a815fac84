/*
 * Orders ItemGroups by name in ascending, case-sensitive String order; any argument that is not an
 * ItemGroup throws ClassCastException.
 */
package app.model;

import java.util.Comparator;

//accending order comparator
public class ItemNameComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {

        ItemGroup m1 = (ItemGroup) o1;
        ItemGroup m2 = (ItemGroup) o2;

       return m1.name.toString().compareTo(m2.name.toString());
    }
}

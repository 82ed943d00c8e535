/*
 * Orders AreaCodeModel entries by the first character of their area, splitting them into two
 * blocks by the result of a_2.a on that character, with the true block first.
 */
package com.lansatro.pharos.utils.areacode;

import com.lansatro.pharos.model.AreaCodeModel;

import java.util.Comparator;

final class AreaCodeComparator implements Comparator<AreaCodeModel> {
    @Override
    public int compare(AreaCodeModel o1, AreaCodeModel o2) {
        // Areas whose first character is Chinese sort before the others. charAt(0)
        // requires non-empty areas.
        boolean c1 = b.b.a.a.a_2.a(o1.getArea().charAt(0));
        boolean c2 = b.b.a.a.a_2.a(o2.getArea().charAt(0));
        if (c1 != c2) {
            return c1 ? -1 : 1;
        }
        // When both are in the true block, the strings a_2.b returns for their first characters
        // decide; otherwise the full area strings compare in natural order.
        if (c1) {
            return b.b.a.a.a_2.b(o1.getArea().charAt(0))
                    .compareTo(b.b.a.a.a_2.b(o2.getArea().charAt(0)));
        } else {
            return o1.getArea().compareTo(o2.getArea());
        }
    }
}

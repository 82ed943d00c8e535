package com.lansatro.pharos.utils.areacode;

import com.lansatro.pharos.model.AreaCodeModel;

import java.util.Comparator;

final class AreaCodeComparator implements Comparator<AreaCodeModel> {
    @Override
    public int compare(AreaCodeModel o1, AreaCodeModel o2) {
        // The check on o1's first character alone picks the branch for both areas. charAt(0)
        // requires non-empty areas.
        if (b.b.a.a.a_2.a(o1.getArea().charAt(0))) {
            return b.b.a.a.a_2.b(o1.getArea().charAt(0))
                    .compareTo(b.b.a.a.a_2.b(o2.getArea().charAt(0)));
        } else {
            return o1.getArea().compareTo(o2.getArea());
        }
    }
}

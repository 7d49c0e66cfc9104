package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class InfoNameFilter implements y.n_2 {

    public final String name;

    public InfoNameFilter(final String str) {
        this.name = str;
    }

    @Override
    public final ArrayList a(List infos) {
        s2.h_2.e(infos, "infos");
        ArrayList arrayList = new ArrayList();
        for (Object obj : infos) {
            if (s2.h_2.a(((r.A_2) j0.J_2.y((A.B_2) obj).J).a, this.name)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }
}

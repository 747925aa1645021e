/*
 * Wraps the DAO and a district list as a one-argument Kotlin function, so replaceAll can hand it
 * to Room's withTransaction, which later calls invoke with a Continuation.
 */
package app.dao;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class CallbackFunction implements Function1 {
    public final DistrictDaoImpl dao;
    public final List list;

    public CallbackFunction(DistrictDaoImpl dao, List list) {
        this.dao = dao;
        this.list = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return DistrictDao.DefaultImpls.replaceAll(this.dao, this.list, (Continuation) obj);
    }
}

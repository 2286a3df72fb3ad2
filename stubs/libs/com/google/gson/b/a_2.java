// Stand-in for the shrunk Gson's TypeToken (com.google.gson.b.a_2): subclass it anonymously to
// capture a generic type; the type is read from the subclass's generic superclass.
package com.google.gson.b;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class a_2<T> {

    /** The captured type argument T. */
    public final Type b;

    protected a_2() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new RuntimeException("Missing type parameter.");
        }
        b = TypeToken.get(((ParameterizedType) superclass).getActualTypeArguments()[0]).getType();
    }
}

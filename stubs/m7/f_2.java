// Stand-in for Firebase's ComponentRegistrarProcessor (R8 short name).
package m7;

import java.util.List;

import com.google.firebase.components.ComponentRegistrar;

public interface f_2 {
    List a(ComponentRegistrar registrar);
}

/*
 * Finds the compiled view-binding classes in target/classes and calls each one's static
 * inflate(LayoutInflater) by reflection, using an inflater themed with AppTheme. Every public
 * instance field left null, and every exception thrown, is collected rather than failing at once,
 * so one run reports all broken bindings.
 */
package br.com.peltetia.pdv.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import br.com.peltetia.pdv.R;

/** Inflates every binding class's layout through its inflate method and checks that bind found its views. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void cadaBindingInflaEncontraSuasViews() throws Exception {
        // The path is relative to the working directory. If it is not a directory, File.list
        // returns null and the loop throws.
        File pasta = new File("target/classes/br/com/peltetia/pdv/databinding");
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> falhas = new ArrayList<>();
        int total = 0;
        for (String nome : pasta.list()) {
            if (!nome.endsWith("Binding.class")) {
                continue;
            }
            // Rebuilds the class name from the file name. Only names ending in Binding.class get
            // here.
            Class<?> classe = Class.forName(getClass().getPackage().getName() + "." + nome.replace(".class", ""));
            total++;
            try {
                ViewBinding binding = (ViewBinding) classe.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                assertNotNull(binding.getRoot());
                for (Field campo : classe.getFields()) {
                    // getFields returns only public fields. Static ones are skipped because only
                    // view fields set by bind are checked.
                    if (!Modifier.isStatic(campo.getModifiers()) && campo.get(binding) == null) {
                        falhas.add(classe.getSimpleName() + "." + campo.getName() + " is null");
                    }
                }
            } catch (Exception e) {
                // Method.invoke wraps what inflate throws in an InvocationTargetException, so the
                // cause is recorded when there is one.
                Throwable causa = e.getCause() != null ? e.getCause() : e;
                falhas.add(classe.getSimpleName() + ": " + causa);
            }
        }
        // Requiring more than 200 classes stops the test passing with nothing checked when it
        // scans the wrong folder.
        assertTrue("no binding classes found", total > 200);
        // Puts every failure, one per line, in the message.
        assertEquals(String.join("\n", falhas), 0, falhas.size());
    }
}

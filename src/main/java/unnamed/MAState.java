/*
 * Pairs a name with an on/off flag; listType lets Gson read a JSON array into an ArrayList of
 * these.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class MAState {

    public static final Type listType = new TypeToken<ArrayList<MAState>>(){}.getType();

    private boolean state;
    private String name;
}

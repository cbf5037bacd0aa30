/*
 * Holds one list row's title text and drawable resource id, set field by field.
 */
package qualevio.science9;

public class Datacontainer {
    public String title;
    public int image;

}

/*
 * Holds four string fields, filled one at a time through setters and printed together as one
 * space-separated line.
 */
package testrun.entity;

public class TestEntity {

    private String code, name, negeri, daerah;

    public void setCode(String code) { this.code = code; }
    public void setName(String name) { this.name = name; }
    public void setNegeri(String negeri) { this.negeri = negeri; }
    public void setDaerah(String daerah) { this.daerah = daerah; }

    /**
     * A null field prints as the word null, so setting only code to K1 gives "K1 null null null".
     */
    public String toString() { return code + " " + name + " " + negeri + " " + daerah; }
}

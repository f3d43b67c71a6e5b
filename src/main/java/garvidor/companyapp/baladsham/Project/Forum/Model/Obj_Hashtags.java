/*
 * Wraps one hashtag string, which getNumber returns and setNumber replaces.
 */
package garvidor.companyapp.baladsham.Project.Forum.Model;

public class Obj_Hashtags {

    public String hashtag;
    public String getNumber() {
        return hashtag;
    }

    public void setNumber(String hashtag) {
        this.hashtag = hashtag;
    }
}

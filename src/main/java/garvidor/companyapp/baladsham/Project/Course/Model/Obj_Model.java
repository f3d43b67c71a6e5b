/*
 * Serializable holder for one course item's uuid, title, image path and price, all plain strings
 * exposed both as public fields and through getter and setter pairs.
 */
package garvidor.companyapp.baladsham.Project.Course.Model;

import java.io.Serializable;

public class Obj_Model implements Serializable {
    public String uuid;
    public String title;
    public String image_path;
    /**
     * Kept as text, so no numeric check or format is applied to the price.
     */
    public String price;


    public String getPrice() {

        return price;
    }

    public void setPrice(String price) {

        this.price = price;
    }

    public void set_image_path(String image_path) {

        this.image_path = image_path;
    }

    public void set_title(String title) {

        this.title = title;
    }

    public void set_uuid(String uuid) {

        this.uuid = uuid;
    }

    public String get_image_path() {
        return image_path;
    }

    public String get_title() {

        return title;
    }

    public String get_uuid() {

        return uuid;
    }
}

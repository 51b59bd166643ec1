/*
 * Gson fills the list from the "List" key of a decoded object; a missing key leaves it null.
 */
package app.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One page of a list.
 */
public class ListPayload<T> {
    @SerializedName("List")
    private List<T> list;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

}

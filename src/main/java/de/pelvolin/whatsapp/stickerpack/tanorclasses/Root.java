/*
 * Top-level holder for a list of Result entries and a next string. Both can be read and replaced
 * through getters and setters.
 */
package de.pelvolin.whatsapp.stickerpack.tanorclasses;

import java.util.ArrayList;

public class Root {

    public String next;

    /**
     * Takes the results list first and the next string second.
     */
    public Root(ArrayList<Result> results, String next) {
        this.results = results;
        this.next = next;
    }

    public ArrayList<Result> results;

    public String getNext() {
        return next;
    }

    public ArrayList<Result> getResults() {
        return results;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public void setResults(ArrayList<Result> results) {
        this.results = results;
    }
}

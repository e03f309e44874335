/*
 * Request body that AuthNetService.authAdd and authUpdate send, carrying a record id and three
 * string key fields.
 */
package com.solravo.rvnew.net.auth.request;

public class AddBody {
    /**
     * Boxed Integer so it can stay null, which a converter may omit, whereas an int would always
     * carry 0.
     */
    private Integer id;
    private String idCardKey;
    private String driverCard1Key;
    private String driverCard2Key;


    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getIdCardKey() {
        return idCardKey;
    }

    public void setIdCardKey(String idCardKey) {
        this.idCardKey = idCardKey;
    }

    public String getDriverCard1Key() {
        return driverCard1Key;
    }

    public void setDriverCard1Key(String driverCard1Key) {
        this.driverCard1Key = driverCard1Key;
    }

    public String getDriverCard2Key() {
        return driverCard2Key;
    }

    public void setDriverCard2Key(String driverCard2Key) {
        this.driverCard2Key = driverCard2Key;
    }
}

/*
 * Holds the user and password strings of a login request through plain getters and setters, with
 * no validation and no table mapping.
 */
package com.lantarix.entity;

/**
 * The request body of Usuario/Login; not an entity.
 */
public class Login {

    private String user;

    private String password;

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

}

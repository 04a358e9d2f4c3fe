/*
 * Unchecked error for an unregistered unit id; the message names the id.
 */
package com.ralranix.support.unit;

public class UnitNotExistException extends RuntimeException {
        public UnitNotExistException(String id){
            super("Unit " + id + " is not exist");
        }
    }

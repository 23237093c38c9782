package com.lantarix.entity;

import java.io.Serializable;

public class DetalleKey implements Serializable{
    
    private int idconsulta;
    
    private int iddatomedico;
    
}

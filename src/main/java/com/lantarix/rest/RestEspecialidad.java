/*
 * Serves the full list of Especialidad rows as JSON from a single GET List endpoint under the
 * Especialidad path, reading them through the injected EspecialidadDAO, and accepts cross-origin
 * calls from any origin.
 */
package com.lantarix.rest;

import com.lantarix.dao.EspecialidadDAO;
import com.lantarix.entity.Especialidad;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@CrossOrigin(origins = "*")
@RequestMapping("Especialidad")
public class RestEspecialidad {
    @Autowired
    private EspecialidadDAO especialidadDAO;

    @RequestMapping(value = "List", method = RequestMethod.GET)
    public ResponseEntity<List<Especialidad>> List() {
        try {
        List<Especialidad> item = especialidadDAO.findAll();
        return ResponseEntity.ok(item);
        } catch(Exception e) {
            // Any exception thrown while reading is answered as 404 with an empty body instead of
            // a server error, so an empty table (200 with []) and a failed read look different to
            // callers.
            return ResponseEntity.notFound().build();
        }
    }
}

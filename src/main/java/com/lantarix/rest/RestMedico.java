/*
 * Exposes Medico records over HTTP under the Medico path with List, Add, FindById, Edit and Delete
 * endpoints. Add and Edit keep the linked Persona row in step with the request: the Persona is
 * looked up by the doctor's cedula and either inserted or overwritten field by field, and only
 * then is the Medico row saved. Every exception inside a handler is caught, so a missing row and a
 * failed database call both reach the caller as 404.
 */
package com.lantarix.rest;

import com.lantarix.dao.MedicoDAO;
import com.lantarix.dao.PersonaDAO;
import com.lantarix.entity.Medico;
import com.lantarix.entity.Persona;

import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@CrossOrigin(origins = "*")
@RequestMapping("Medico")
public class RestMedico {

    @Autowired
    private MedicoDAO medicoDAO;

    @Autowired
    private PersonaDAO personaDAO;

    @RequestMapping(value = "List", method = RequestMethod.GET)
    public ResponseEntity<List<Medico>> List() {
        try {
            List<Medico> item = medicoDAO.findAll();
            return ResponseEntity.ok(item);
        } catch (Exception e) {
            return ResponseEntity.notFound().build();
        }
    }

    @RequestMapping(value = "Add", method = RequestMethod.POST)
    public ResponseEntity<Medico> Add(@RequestBody Medico medico) {
        try {
            //INSERT PERSONA
            Optional<Persona> person = personaDAO.findById(medico.getCedula());
            // No Persona row for this cedula means the nested Persona from the request body is
            // saved as a new row.
            if (person.isEmpty()) {
                //INSERT
                personaDAO.save(medico.getPersona());
            } else {
                //EDIT
                person.get().setNombre(medico.getPersona().getNombre());
                person.get().setApellido(medico.getPersona().getApellido());
                person.get().setEdad(medico.getPersona().getEdad());
                person.get().setTelefono(medico.getPersona().getTelefono());
                person.get().setIdsexo(medico.getPersona().getIdsexo());
                person.get().setDireccion(medico.getPersona().getDireccion());
                person.get().setIdestadocivil(medico.getPersona().getIdestadocivil());
                // Only these seven fields are copied from the request onto the stored Persona, so
                // any other stored Persona field keeps its value.
                personaDAO.save(person.get());
            }
            // The Medico body is saved as received, after its Persona write has finished, and the
            // value returned by save is what the caller gets.
            Medico item = medicoDAO.save(medico);
            return ResponseEntity.ok(item);
        } catch (Exception e) {
            return ResponseEntity.notFound().build();
        }
    }

    @RequestMapping(value = "FindById/{id}", method = RequestMethod.GET)
    public ResponseEntity<Medico> FindById(@PathVariable("id") int id) {
        try {
            // Medico is keyed by an int id, unlike Paciente and Usuario, which use the String
            // cedula in their paths.
            Optional<Medico> item = medicoDAO.findById(id);
            if (item.isPresent()) {
                return ResponseEntity.ok(item.get());
            } else {
                return ResponseEntity.notFound().build();
            }
        } catch (Exception e) {
            return ResponseEntity.notFound().build();
        }
    }
    
    @RequestMapping(value = "Edit", method = RequestMethod.PUT)
    public ResponseEntity<Medico> Edit(@RequestBody Medico medico) {
        try {
            // The stored row is found by idmedico; when it is absent the handler returns 404
            // before any Persona or Medico write.
            Optional<Medico> item = medicoDAO.findById(medico.getIdmedico());
            if (item.isPresent()) {
                // The branch depends on the stored Medico's Persona, but the update reads the
                // request's cedula and nested Persona; if no Persona row has that cedula, get()
                // throws before any write and the catch answers 404.
                if (item.get().getPersona() != null) {
                    //DATOS DE LA PERSONA
                    Optional<Persona> person= personaDAO.findById(medico.getCedula());
                    person.get().setNombre(medico.getPersona().getNombre());
                    person.get().setApellido(medico.getPersona().getApellido());
                    person.get().setEdad(medico.getPersona().getEdad());
                    person.get().setTelefono(medico.getPersona().getTelefono());
                    person.get().setIdsexo(medico.getPersona().getIdsexo());
                    person.get().setDireccion(medico.getPersona().getDireccion());
                    person.get().setIdestadocivil(medico.getPersona().getIdestadocivil());
                    personaDAO.save(person.get());
                }
                // Re-setting idmedico writes back the same value it was looked up by, so the key
                // does not change; cedula, especialidad and dni are replaced from the request.
                item.get().setIdmedico(medico.getIdmedico());
                item.get().setCedula(medico.getCedula());
                item.get().setEspecialidad(medico.getEspecialidad());
                item.get().setDni(medico.getDni());
                medicoDAO.save(item.get());
                // The response is the loaded entity after mutation, not the object returned by
                // save.
                return ResponseEntity.ok(item.get());
            } else {
                return ResponseEntity.notFound().build();
            }
        } catch (Exception e) {
            return ResponseEntity.notFound().build();
        }
    }
    
    @RequestMapping(value = "Delete/{id}", method = RequestMethod.DELETE)
    public ResponseEntity<String> Delete(@PathVariable("id") int id) {
        try {
            medicoDAO.deleteById(id);
            return ResponseEntity.ok("Success");
        } catch (Exception e) {
            // Unlike the other handlers, Delete puts the exception message into the 404 body
            // instead of leaving it empty.
            return ResponseEntity.status(HttpStatus.NOT_FOUND).body(e.getMessage());
        }
    }

}

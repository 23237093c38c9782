/*
 * Exposes Paciente records over HTTP under the Paciente path with List, Add, FindById, Edit and
 * Delete endpoints, all keyed by the String cedula. Add and Edit first write the matching Persona
 * row, inserting it or overwriting seven of its fields, and then write the Paciente row. Add
 * builds a fresh Paciente from five request fields rather than saving the request body itself.
 * Every exception is caught and reported as 404.
 */
package com.lantarix.rest;

import com.lantarix.dao.PacienteDAO;
import com.lantarix.dao.PersonaDAO;
import com.lantarix.entity.Paciente;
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
@RequestMapping("Paciente")
public class RestPaciente {

	@Autowired
	private PacienteDAO pacienteDAO;

	@Autowired
	private PersonaDAO personaDAO;

	@RequestMapping(value = "List", method = RequestMethod.GET)
	public ResponseEntity<List<Paciente>> List() {
		try {
			List<Paciente> item = pacienteDAO.findAll();
			return ResponseEntity.ok(item);
		} catch (Exception e) {
			return ResponseEntity.notFound().build();
		}
	}

	@RequestMapping(value = "Add", method = RequestMethod.POST)
	public ResponseEntity<Paciente> Add(@RequestBody Paciente paciente) {
		try {
			//INSERT PERSONA
			Optional<Persona> person = personaDAO.findById(paciente.getCedula());
			if (person.isEmpty()) {
				//INSERT
				personaDAO.save(paciente.getPersona());
			} else {
				//EDIT
				person.get().setNombre(paciente.getPersona().getNombre());
				person.get().setApellido(paciente.getPersona().getApellido());
				person.get().setEdad(paciente.getPersona().getEdad());
				person.get().setTelefono(paciente.getPersona().getTelefono());
				person.get().setIdsexo(paciente.getPersona().getIdsexo());
				person.get().setDireccion(paciente.getPersona().getDireccion());
				person.get().setIdestadocivil(paciente.getPersona().getIdestadocivil());
				// An existing Persona has only these seven fields replaced; its other stored
				// fields are left as they were.
				personaDAO.save(person.get());
			}	
			
			// Copying into a new object means only cedula, personacontacto, numexpediente,
			// tiposangre and alergia reach pacienteDAO.save; any other field in the request body
			// is dropped.
			Paciente addPaciente = new Paciente();
			//INSERT PACIENTE
			addPaciente.setCedula(paciente.getCedula());
			addPaciente.setPersonacontacto(paciente.getPersonacontacto());
			addPaciente.setNumexpediente(paciente.getNumexpediente());
			addPaciente.setTiposangre(paciente.getTiposangre());
			addPaciente.setAlergia(paciente.getAlergia());

			Paciente item = pacienteDAO.save(addPaciente);
			return ResponseEntity.ok(item);
		} catch (Exception e) {
			return ResponseEntity.notFound().build();
		}
	}

	@RequestMapping(value = "FindById/{cedula}", method = RequestMethod.GET)
	public ResponseEntity<Paciente> FindById(@PathVariable("cedula") String cedula) {
		try {
			// The path value is used directly as the Paciente key; a missing row is 404 with an
			// empty body.
			Optional<Paciente> item = pacienteDAO.findById(cedula);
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
	public ResponseEntity<Paciente> Edit(@RequestBody Paciente paciente) {
		try {
			// The request's cedula is both the lookup key and the identity kept afterwards,
			// because Edit never changes cedula on the stored row.
			Optional<Paciente> item = pacienteDAO.findById(paciente.getCedula());
			if (item.isPresent()) {
				// If the stored Paciente has a Persona but no Persona row matches the request's
				// cedula, get() throws before any write and the catch answers 404.
				if (item.get().getPersona() != null) {
					//DATOS DE LA PERSONA
					Optional<Persona> person= personaDAO.findById(paciente.getCedula());
					person.get().setNombre(paciente.getPersona().getNombre());
					person.get().setApellido(paciente.getPersona().getApellido());
					person.get().setEdad(paciente.getPersona().getEdad());
					person.get().setTelefono(paciente.getPersona().getTelefono());
					person.get().setIdsexo(paciente.getPersona().getIdsexo());
					person.get().setDireccion(paciente.getPersona().getDireccion());
					person.get().setIdestadocivil(paciente.getPersona().getIdestadocivil());
					personaDAO.save(person.get());
				}
				// These four Paciente fields are replaced from the request even when the request
				// leaves them out.
				item.get().setPersonacontacto(paciente.getPersonacontacto());
				item.get().setNumexpediente(paciente.getNumexpediente());
				item.get().setTiposangre(paciente.getTiposangre());
				item.get().setAlergia(paciente.getAlergia());
				pacienteDAO.save(item.get());
				return ResponseEntity.ok(item.get());
			} else {
				return ResponseEntity.notFound().build();
			}
		} catch (Exception e) {
			return ResponseEntity.notFound().build();
		}
	}

	@RequestMapping(value = "Delete/{cedula}", method = RequestMethod.DELETE)
	public ResponseEntity<String> Delete(@PathVariable("cedula") String cedula) {
		try {
			pacienteDAO.deleteById(cedula);
			return ResponseEntity.ok("Success");
		} catch (Exception e) {
			// A thrown exception's message becomes the 404 body, so this handler, unlike the
			// others, reports why it failed.
			return ResponseEntity.status(HttpStatus.NOT_FOUND).body(e.getMessage());
		}
	}
}
